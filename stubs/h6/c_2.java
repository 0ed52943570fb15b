// Stand-in for the reflection library's loaded member annotations.
package h6;

public class c_2 {
    public final java.util.Map a;
    public final java.util.Map b;
    public final java.util.Map c;

    public c_2(java.util.Map a, java.util.Map b, java.util.Map c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
