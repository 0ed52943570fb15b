// Stand-in for the descriptor library's type-parameter descriptor.
package P5;

public class TypeParameterDescriptor implements U_2 {
    public final String name;

    public TypeParameterDescriptor(String name) {
        this.name = name;
    }
}
