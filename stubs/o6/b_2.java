// Stand-in for the naming library's class id (package plus relative class name).
package o6;

public final class b_2 {
    public final c_2 a;
    public final c_2 b;

    public b_2(c_2 a, c_2 b) {
        this.a = a;
        this.b = b;
    }

    public boolean equals(Object o) {
        return o instanceof b_2 && a.equals(((b_2) o).a) && b.equals(((b_2) o).b);
    }

    public int hashCode() {
        return 31 * a.hashCode() + b.hashCode();
    }

    public String toString() {
        // A root package gives a leading '/'; the library omits it.
        return a.b().replace('.', '/') + "/" + b.b();
    }
}
