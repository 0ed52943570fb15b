// Stand-in for the reflection library's Java annotation mapper.
package Z5;

public class c_2 {
    public static Object b(Object context, V5.d_2 annotation, Object flag) {
        return context == null ? null : new Mapped(context, annotation, Boolean.TRUE.equals(flag));
    }

    public static final class Mapped {
        public final Object context;
        public final V5.d_2 annotation;
        public final boolean flag;

        public Mapped(Object context, V5.d_2 annotation, boolean flag) {
            this.context = context;
            this.annotation = annotation;
            this.flag = flag;
        }
    }
}
