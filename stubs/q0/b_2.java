// Stands in for the Play services parcel reader. The layout, written from its callers: an object header int
// (its payload size << 16), then fields, each a header int (payload size << 16 | field id) and its payload.
package q0;

import android.os.Parcel;

public final class b_2 {
    private b_2() {
    }

    /**
     * Here a top half of 0xFFFF is taken as the size itself, but Play services' reader would read
     * the size from the next int.
     */
    private static int size(int header) {
        return header >>> 16;
    }

    /** Reads the object header and gives the position where the object ends. */
    public static int s(Parcel parcel) {
        int header = parcel.readInt();
        return parcel.dataPosition() + size(header);
    }

    public static int l(Parcel parcel) {
        return parcel.readInt();
    }

    public static int j(int header) {
        return header & 0xFFFF;
    }

    public static int n(Parcel parcel, int header) {
        int end = parcel.dataPosition() + size(header);
        int value = parcel.readInt();
        parcel.setDataPosition(end);
        return value;
    }

    public static String e(Parcel parcel, int header) {
        int end = parcel.dataPosition() + size(header);
        String value = parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    public static void r(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + size(header));
    }

    public static void i(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }
}
