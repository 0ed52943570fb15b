// Stand-in for the serialization library's serial descriptor.
package e7;

public class f {
    public String[] e;
    public o6.f[] f;

    public f(String[] e, o6.f[] f) {
        this.e = e;
        this.f = f;
    }
}
