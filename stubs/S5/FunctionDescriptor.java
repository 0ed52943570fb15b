// Stand-in for the descriptor library's function descriptor: a member with value parameters.
package S5;

public class FunctionDescriptor implements N_2, P5.c_2 {
    public final String signature;
    public final java.util.List<V_2> parameters;

    public FunctionDescriptor(String signature, java.util.List<V_2> parameters) {
        this.signature = signature;
        this.parameters = parameters;
    }

    public java.util.List c1() {
        return parameters;
    }

    public String toString() {
        return signature;
    }
}
