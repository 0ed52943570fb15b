// Stand-in for the descriptor library's class descriptor.
package P5;

public interface e_2 {}
