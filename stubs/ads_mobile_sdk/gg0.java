// Stands in for the ads SDK's parcelable read by Gg0ParcelCreator: it holds what was read.
package ads_mobile_sdk;

public final class gg0 {
    public final String a;

    public gg0(String a) {
        this.a = a;
    }
}
