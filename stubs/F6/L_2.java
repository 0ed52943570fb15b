// Stand-in for the type library's type constructor.
package F6;

public interface L_2 {
    java.util.List a();
}
