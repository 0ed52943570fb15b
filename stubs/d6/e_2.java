// Stand-in for the descriptor library's scope owner.
package d6;

public class e_2 {}
