// Stand-in for the reflection library's member filter.
package c6;

public class a_2 {
    public kotlin.jvm.functions.Function1 b;

    public a_2(kotlin.jvm.functions.Function1 b) {
        this.b = b;
    }
}
