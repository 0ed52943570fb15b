// Stand-in for the type library's marker for a type.
package I6;

public interface d_2 {}
