// Stand-in for the descriptor library's special (error-like) type.
package d6;

public class g_2 extends F6.x_2 {}
