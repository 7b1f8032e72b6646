// Stands in for the ads SDK's entry to its component graph: a() is the one SDK component.
package ads_mobile_sdk;

public final class gu0 {
    private static final db0 component = new db0();

    private gu0() {
    }

    public static Object a() {
        return component;
    }
}
