// Stands in for the ads SDK's flags: C holds the default timeouts, R() the configured URL placeholder or null.
package ads_mobile_sdk;

import ads.internal.FlagValueProvider;

import com.google.gson.JsonObject;

public final class jr0 extends go {
    public static final JsonObject C = new JsonObject();

    private final String placeholder;

    public jr0(FlagValueProvider provider, String placeholder) {
        super(provider);
        this.placeholder = placeholder;
    }

    public String R() {
        return placeholder;
    }
}
