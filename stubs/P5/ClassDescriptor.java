// Stand-in for the descriptor library's class descriptor, which owns type parameters.
package P5;

public class ClassDescriptor implements e_2, k_2 {
    public final String name;
    public final Object annotations;

    public ClassDescriptor(String name, Object annotations) {
        this.name = name;
        this.annotations = annotations;
    }

    public Object o() {
        return annotations;
    }
}
