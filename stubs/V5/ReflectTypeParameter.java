// Stand-in for the reflection library's Java type parameter read by reflection.
package V5;

public class ReflectTypeParameter implements B_2 {
    public final java.lang.reflect.TypeVariable<?> a;

    public ReflectTypeParameter(java.lang.reflect.TypeVariable<?> a) {
        this.a = a;
    }
}
