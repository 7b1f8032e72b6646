// Stands in for the ads SDK's signal ids.
package ads_mobile_sdk;

public final class cw0 {
    private final int number;

    public cw0(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    @Override
    public String toString() {
        return "signal " + number;
    }
}
