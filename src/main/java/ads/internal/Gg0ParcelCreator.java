/*
 * Rebuilds a gg0 from a Parcel by scanning tagged entries and keeping the one String whose id is
 * 1.
 */
package ads.internal;

import ads_mobile_sdk.gg0;

import android.os.Parcel;
import android.os.Parcelable;

public final class Gg0ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = q0.b_2.s(parcel);
        String field1 = null;
        // The loop runs until parcel.dataPosition() reaches the end value from q0.b_2.s.
        while (parcel.dataPosition() < end) {
            int header = q0.b_2.l(parcel);
            // Entries whose id is not 1 go to q0.b_2.r. If id 1 occurs twice the later value wins,
            // and if it never occurs gg0 receives null.
            if (q0.b_2.j(header) != 1) {
                q0.b_2.r(parcel, header);
            } else {
                field1 = q0.b_2.e(parcel, header);
            }
        }
        q0.b_2.i(parcel, end);
        return new gg0(field1);
    }

    @Override
    public final Object[] newArray(int size) {
        return new gg0[size];
    }
}
