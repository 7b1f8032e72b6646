/*
 * Maps a qw2 value to the matching lm1 format by ordinal, so the mapping depends on the
 * declaration order of qw2's constants.
 */
package ads.internal;

import F1.l_2;

import ads_mobile_sdk.lm1;
import ads_mobile_sdk.qw2;

import r1.i_2;

public abstract class FormatMapper {
    public static final lm1 toAdFormat(qw2 format) {
        l_2.f(format, "<this>");
        // Example: ordinal 2 gives FORMAT_BANNER and ordinal 8 gives
        // FORMAT_SWIPEABLE_INTERSTITIAL; any ordinal above 8 reaches the default branch and throws
        // i_2.
        int ordinal = format.ordinal();
        switch (ordinal) {
            case 0:
                return lm1.FORMAT_UNKNOWN;
            case 1:
                return lm1.FORMAT_APP_OPEN;
            case 2:
                return lm1.FORMAT_BANNER;
            case 3:
                return lm1.FORMAT_ICON;
            case 4:
                return lm1.FORMAT_INTERSTITIAL;
            case 5:
                return lm1.FORMAT_NATIVE;
            case 6:
                return lm1.FORMAT_REWARDED;
            case 7:
                return lm1.FORMAT_REWARDED_INTERSTITIAL;
            case 8:
                return lm1.FORMAT_SWIPEABLE_INTERSTITIAL;
            default:
                throw new i_2();
        }
    }
}
