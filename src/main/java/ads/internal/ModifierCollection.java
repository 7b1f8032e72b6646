/*
 * A qk1 built over a map of modifiers, adding nothing beyond its constructor.
 */
package ads.internal;

import F1.l_2;

import ads_mobile_sdk.qk1;

import java.util.Map;

public final class ModifierCollection extends qk1 {
    public ModifierCollection(Map modifiers) {
        super(modifiers);
        l_2.f(modifiers, "modifiers");
    }
}
