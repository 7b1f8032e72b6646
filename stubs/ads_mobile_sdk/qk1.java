// Stands in for the ads SDK's modifier holder: it keeps its map.
package ads_mobile_sdk;

import java.util.Map;

public class qk1 {
    public final Map a;

    public qk1(Map a) {
        this.a = a;
    }
}
