/*
 * Returns null for any name that l_2.f lets through.
 */
package ads.internal;

import F1.l_2;

public final class NullNameResolver implements NameResolver {
    @Override
    public final ResolvedEntry resolve(String name) {
        l_2.f(name, "name");
        return null;
    }
}
