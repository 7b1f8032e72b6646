// Stands in for the R8-renamed Kotlin runtime's suspend lambda: its arity, completion, create and invokeSuspend.
package x1;

public abstract class k_2 implements d_2 {
    public final int arity;
    public final v1.d_2 completion;

    public k_2(int arity, v1.d_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract v1.d_2 create(Object value, v1.d_2 continuation);

    public abstract Object invokeSuspend(Object result);
}
