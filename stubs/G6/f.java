// Stand-in for the type library's type refiner.
package G6;

public class f {}
