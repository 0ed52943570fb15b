// Stand-in for the serialization library's generated descriptor.
package g7;

public class O_2 {
    public String[] e;
    public final o6.f[] d;

    public O_2(String[] e, o6.f[] d) {
        this.e = e;
        this.d = d;
    }

    public o6.f j(int index) {
        return d[index];
    }
}
