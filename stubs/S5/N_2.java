// Stand-in for the descriptor library's member (function).
package S5;

public interface N_2 {}
