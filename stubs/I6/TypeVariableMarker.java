// Stand-in for the type library's type-variable marker, a type outside the classic type system.
package I6;

public class TypeVariableMarker implements d_2 {
    public final String name;

    public TypeVariableMarker(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
