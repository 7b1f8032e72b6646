/*
 * Maps a name to a ResolvedEntry through its only method, resolve.
 */
package ads.internal;

public interface NameResolver {
    ResolvedEntry resolve(String name);
}
