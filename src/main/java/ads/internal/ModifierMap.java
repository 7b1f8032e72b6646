/*
 * A qk1 built over a map of modifiers, with only a constructor.
 */
package ads.internal;

import F1.l_2;

import ads_mobile_sdk.qk1;

import java.util.Map;

public final class ModifierMap extends qk1 {
    public ModifierMap(Map modifiers) {
        super(modifiers);
        l_2.f(modifiers, "modifiers");
    }
}
