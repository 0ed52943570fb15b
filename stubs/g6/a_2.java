// Stand-in for the type library's (type, qualifiers, parameter) item.
package g6;

public class a_2 {
    public I6.d_2 a;
    public Y5.u_2 b;
    public P5.U_2 c;

    public a_2(I6.d_2 a, Y5.u_2 b, P5.U_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
