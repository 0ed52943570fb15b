// Stand-in for the descriptor library's callable (function).
package P5;

public interface c_2 extends b_2 {}
