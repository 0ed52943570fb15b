// Stand-in for the reflection library's class holder.
package U5;

public class b_2 {
    public Class a;

    public b_2(Class a) {
        this.a = a;
    }
}
