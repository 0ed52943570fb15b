// Stand-in for the reflection library's value parameter.
package V5;

public class C_2 {
    public A_2 a;

    public C_2(A_2 a) {
        this.a = a;
    }
}
