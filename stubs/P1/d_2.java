// Stands in for the R8-renamed Kotlin runtime's duration unit.
package P1;

import java.util.concurrent.TimeUnit;

public enum d_2 {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    final TimeUnit a;

    d_2(TimeUnit a) {
        this.a = a;
    }
}
