// Stands in for R8-renamed Guava's immutable list: hands on to ImmutableList.
package O0;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class w_2 extends ForwardingList {
    private final ImmutableList list;

    private w_2(ImmutableList list) {
        this.list = list;
    }

    public static w_2 C(Object... items) {
        return new w_2(ImmutableList.copyOf(items));
    }

    @Override
    protected List delegate() {
        return list;
    }
}
