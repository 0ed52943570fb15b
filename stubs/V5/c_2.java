// Stand-in for the reflection library's class-name helper.
package V5;

public class c_2 {
    public static String b(Class c) {
        if (c.isArray()) {
            return "[" + b(c.getComponentType());
        }
        if (c.isPrimitive()) {
            String[] names = {"void", "boolean", "byte", "char", "short", "int", "long", "float", "double"};
            return String.valueOf("VZBCSIJFD".charAt(java.util.Arrays.asList(names).indexOf(c.getName())));
        }
        return "L" + c.getName().replace('.', '/') + ";";
    }

    public static o6.b_2 a(Class c) {
        Class outer = c.getDeclaringClass();
        if (outer != null) {
            o6.b_2 o = a(outer);
            return new o6.b_2(o.a, new o6.c_2(o.b.b() + "." + c.getSimpleName()));
        }
        String name = c.getName();
        int dot = name.lastIndexOf('.');
        return new o6.b_2(new o6.c_2(dot < 0 ? "" : name.substring(0, dot)), new o6.c_2(name.substring(dot + 1)));
    }
}
