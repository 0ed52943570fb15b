// Stand-in for the reflection library's annotation source element.
package U5;

public class a_2 {
    public final java.lang.annotation.Annotation a;

    public a_2(java.lang.annotation.Annotation a) {
        this.a = a;
    }
}
