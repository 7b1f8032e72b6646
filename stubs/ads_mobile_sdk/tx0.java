// Stands in for the ads SDK's ad page: b() is its delay state.
package ads_mobile_sdk;

public final class tx0 {
    private final iy0 delayState;

    public tx0(iy0 delayState) {
        this.delayState = delayState;
    }

    public iy0 b() {
        return delayState;
    }
}
