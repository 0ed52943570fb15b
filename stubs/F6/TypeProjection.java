// Stand-in for the type library's type projection; a star projection has no type.
package F6;

public class TypeProjection implements P_2 {
    public final x_2 type;

    public TypeProjection(x_2 type) {
        this.type = type;
    }

    public boolean a() {
        return type == null;
    }

    public x_2 b() {
        return type;
    }
}
