// Stand-in for the reflection library's class-type reference.
package V5;

public class p_2 extends A_2 {
    public r_2 b;

    public p_2(r_2 b) {
        this.b = b;
    }
}
