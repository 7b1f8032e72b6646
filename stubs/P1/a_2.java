// Stands in for the R8-renamed Kotlin runtime's duration: a duration is a long of milliseconds; h boxes one.
package P1;

public final class a_2 {
    /**
     * Plain milliseconds, while Kotlin's encoded value keeps nanoseconds.
     */
    public final long a;

    private a_2(long a) {
        this.a = a;
    }

    public static a_2 h(long duration) {
        return new a_2(duration);
    }

    public static long s(long duration) {
        return duration;
    }
}
