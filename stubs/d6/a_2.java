// Stand-in for the descriptor library's scope component.
package d6;

public class a_2 {}
