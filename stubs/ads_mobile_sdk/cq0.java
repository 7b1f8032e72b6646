// Stands in for the ads SDK's message built by CqBuilderCoroutine: v() gives its builder.
package ads_mobile_sdk;

public final class cq0 extends cu0 {
    public static E_2 v() {
        return new E_2();
    }
}
