// Stand-in for the descriptor library's type parameter.
package P5;

public interface U_2 {}
