// Stand-in for the reflection library's member signature.
package h6;

public class q_2 {
    public final String a;

    public q_2(String a) {
        this.a = a;
    }

    public boolean equals(Object o) {
        return o instanceof q_2 && a.equals(((q_2) o).a);
    }

    public int hashCode() {
        return a.hashCode();
    }

    public String toString() {
        return a;
    }
}
