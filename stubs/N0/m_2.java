// Stands in for R8-renamed Guava's logger type.
package N0;

public final class m_2 {
    public final String a;

    public m_2(String a) {
        this.a = a;
    }
}
