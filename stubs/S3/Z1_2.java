// Stand-in for the reflection library's annotation-argument reader.
package S3;

import java.lang.reflect.Method;

public class Z1_2 {
    public static void c(n.r1_2 visitor, java.lang.annotation.Annotation annotation, Class type) {
        for (Method m : type.getDeclaredMethods()) {
            try {
                m.setAccessible(true);
                visitor.a(o6.f.e(m.getName()), m.invoke(annotation));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        visitor.c();
    }
}
