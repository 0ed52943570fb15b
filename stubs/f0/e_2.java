// Stand-in for the language runtime's string-building helper.
package f0;

public class e_2 {
    public static StringBuilder f(A5.x_2 factory, Class c, StringBuilder sb) {
        return sb.append(factory.b(c));
    }
}
