// Stands in for the R8-renamed Kotlin runtime's result failure: b throws the failure it is handed.
package r1;

public final class m_2 {
    public final Throwable a;

    public m_2(Throwable a) {
        this.a = a;
    }

    public static void b(Object result) {
        if (result instanceof m_2) {
            m_2.<RuntimeException>raise(((m_2) result).a);
        }
    }

    private static <T extends Throwable> void raise(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
