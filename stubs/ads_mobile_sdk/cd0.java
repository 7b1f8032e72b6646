// Stands in for the ads SDK's banner component: i supplies the load controller for its response,
// h the banner value, which holds that controller.
package ads_mobile_sdk;

import S1.g_2;

import java.util.function.Supplier;

public final class cd0 {
    public final db0 a;
    public final qw2 b;
    public final Boolean c;
    public final Supplier i;
    public final Supplier h;

    public cd0(db0 a, qw2 b, String response, Boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
        gq2 controller = new gq2(response);
        g_2 banner = new g_2(controller);
        i = () -> controller;
        h = () -> banner;
    }
}
