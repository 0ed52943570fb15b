// Stand-in for the reflection library's Java annotation.
package V5;

public interface d_2 {}
