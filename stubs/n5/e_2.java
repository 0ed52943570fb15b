// Stand-in for the storage library's lazy value.
package n5;

public interface e_2 {}
