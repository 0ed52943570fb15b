// Stand-in for the naming library's dotted (fully qualified) name.
package o6;

public final class c_2 {
    public final String a;

    public c_2(String a) {
        this.a = a;
    }

    public boolean d() {
        return a.isEmpty();
    }

    /**
     * The parent of the empty root name is the root again in this stub, whereas the naming library
     * throws for the root.
     */
    public c_2 e() {
        int dot = a.lastIndexOf('.');
        return new c_2(dot < 0 ? "" : a.substring(0, dot));
    }

    public String b() {
        return a;
    }

    public boolean equals(Object o) {
        return o instanceof c_2 && a.equals(((c_2) o).a);
    }

    public int hashCode() {
        return a.hashCode();
    }

    public String toString() {
        return a;
    }
}
