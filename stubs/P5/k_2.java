// Stand-in for the descriptor library's declaration owning type parameters.
package P5;

public interface k_2 {
    Object o();
}
