// Stand-in for the descriptor library's value with a declared type.
package S5;

public interface W_2 {
    F6.x_2 d();
}
