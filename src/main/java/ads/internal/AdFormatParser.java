/*
 * Maps a format string to a u8 constant, with "app_open_ad" in any letter case handled specially.
 */
package ads.internal;

import F1.l_2;

import ads_mobile_sdk.u8;

import java.util.Locale;

public final class AdFormatParser {
    public static u8 fromValue(String value) {
        l_2.f(value, "value");
        String lowerCase = value.toLowerCase(Locale.ROOT);
        l_2.e(lowerCase, "toLowerCase(...)");
        // Any other value goes to Enum.valueOf unchanged, not lowercased, so it must match a
        // constant name exactly or IllegalArgumentException is thrown.
        return l_2.b(lowerCase, "app_open_ad") ? u8.APP_OPEN : Enum.valueOf(u8.class, value);
    }
}
