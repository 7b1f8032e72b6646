// Stands in for the ads SDK's session registry: c is the shared one, a its sessions (m6).
package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.Collection;

public final class n6 {
    public static volatile n6 c;

    public final Collection a = new ArrayList();
}
