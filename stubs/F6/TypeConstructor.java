// Stand-in for the type library's class type constructor.
package F6;

public class TypeConstructor implements L_2 {
    public final java.util.List<P5.U_2> parameters;

    public TypeConstructor(java.util.List<P5.U_2> parameters) {
        this.parameters = parameters;
    }

    public java.util.List a() {
        return parameters;
    }
}
