// Stand-in for a UI library's event value.
package c1;

public class b_2 {}
