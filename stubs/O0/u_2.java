// Stands in for R8-renamed Guava's immutable map: hands on to ImmutableMap.
package O0;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class u_2 extends ForwardingMap {
    private final ImmutableMap map;

    public u_2(Map map) {
        this.map = ImmutableMap.copyOf(map);
    }

    @Override
    protected Map delegate() {
        return map;
    }
}
