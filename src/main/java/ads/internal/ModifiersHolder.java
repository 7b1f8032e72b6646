/*
 * Subclass of qk1 that passes its O0.u_2 modifiers straight to the superclass.
 */
package ads.internal;

import F1.l_2;

import ads_mobile_sdk.qk1;

public final class ModifiersHolder extends qk1 {
    public ModifiersHolder(O0.u_2 modifiers) {
        super(modifiers);
        // The l_2.f call runs only after super(modifiers) has already received the value.
        l_2.f(modifiers, "modifiers");
    }
}
