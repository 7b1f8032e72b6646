/*
 * Rebuilds a tm2 from a Parcel by reading tagged entries with ids 1 to 5 into three ints and two
 * Strings.
 */
package ads.internal;

import ads_mobile_sdk.tm2;

import android.os.Parcel;
import android.os.Parcelable;

public final class TmParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = q0.b_2.s(parcel);
        // An id that never appears leaves its int at 0 or its String at null.
        int field1 = 0;
        String field3 = null;
        String field4 = null;
        int field2 = 0;
        int field5 = 0;
        while (parcel.dataPosition() < end) {
            int header = q0.b_2.l(parcel);
            int fieldId = q0.b_2.j(header);
            if (fieldId == 1) {
                field1 = q0.b_2.n(parcel, header);
            } else if (fieldId == 2) {
                field2 = q0.b_2.n(parcel, header);
            } else if (fieldId == 3) {
                field3 = q0.b_2.e(parcel, header);
            } else if (fieldId == 4) {
                field4 = q0.b_2.e(parcel, header);
            } else if (fieldId != 5) {
                q0.b_2.r(parcel, header);
            } else {
                field5 = q0.b_2.n(parcel, header);
            }
        }
        q0.b_2.i(parcel, end);
        // The constructor takes ids in the order 1, 2, 5, 3, 4. Ids 1=10, 2=20 and 5=50 with no
        // Strings give tm2(10, 20, 50, null, null).
        return new tm2(field1, field2, field5, field3, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new tm2[size];
    }
}
