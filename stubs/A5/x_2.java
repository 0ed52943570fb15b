// Stand-in for the language runtime's reflection factory.
package A5;

public class x_2 {
    public static final x_2 a = new x_2();

    public String b(Class c) {
        return (c.isInterface() ? "interface " : "class ") + c.getName();
    }
}
