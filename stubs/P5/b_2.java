// Stand-in for the descriptor library's callable with value parameters.
package P5;

public interface b_2 {
    java.util.List c1();
}
