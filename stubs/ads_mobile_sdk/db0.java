// Stands in for the ads SDK's component: h3 supplies the task runner, c is the parent of new components.
package ads_mobile_sdk;

import java.util.function.Supplier;

public final class db0 {
    private final of1 runner = new of1();
    public final Supplier h3 = () -> runner;
    public final db0 c = this;
}
