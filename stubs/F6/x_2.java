// Stand-in for the type library's type.
package F6;

public abstract class x_2 implements I6.d_2 {
    public Object a;

    public Object o() {
        return a;
    }
}
