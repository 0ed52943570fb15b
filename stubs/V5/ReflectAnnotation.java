// Stand-in for the reflection library's Java annotation read by reflection.
package V5;

public class ReflectAnnotation implements d_2 {
    public final java.lang.annotation.Annotation a;

    public ReflectAnnotation(java.lang.annotation.Annotation a) {
        this.a = a;
    }
}
