// Stands in for the ads SDK's result callback: a(result) on success, b(error) on failure.
package U;

public interface e_2 {
    void a(Object result);

    void b(Throwable error);
}
