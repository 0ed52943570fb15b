// Stand-in for the naming library's simple name.
package o6;

public final class f {
    public final String a;

    private f(String a) {
        this.a = a;
    }

    public static f e(String name) {
        return new f(name);
    }

    public String b() {
        return a;
    }

    public boolean equals(Object o) {
        return o instanceof f && a.equals(((f) o).a);
    }

    public int hashCode() {
        return a.hashCode();
    }

    public String toString() {
        return a;
    }
}
