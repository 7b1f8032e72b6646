// Stands in for the ads SDK's flag reader: a reads a flag's value by key and converts it by a type marker.
package ads_mobile_sdk;

import ads.internal.FlagValueProvider;

import com.google.gson.JsonParser;

import java.util.function.Function;

public class go {
    public static final Function<String, Object> b_4 = Boolean::valueOf;
    public static final Function<String, Object> i = value -> JsonParser.parseString(value).getAsJsonObject();

    private final FlagValueProvider provider;

    public go(FlagValueProvider provider) {
        this.provider = provider;
    }

    public final Object a(String key, Object defaultValue, Function<String, Object> type) {
        String value = provider.getFlagValue(key);
        return value == null ? defaultValue : type.apply(value);
    }
}
