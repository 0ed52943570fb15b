// Stand-in for the reflection library's class-mapping helper.
package Q3;

public class m0_2 {
    public static kotlin.reflect.KClass a(java.lang.annotation.Annotation annotation) {
        return kotlin.jvm.JvmClassMappingKt.getKotlinClass(annotation.annotationType());
    }

    public static Class b(kotlin.reflect.KClass k) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(k);
    }
}
