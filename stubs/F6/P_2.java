// Stand-in for the type library's type argument (projection).
package F6;

public interface P_2 {
    boolean a();

    x_2 b();
}
