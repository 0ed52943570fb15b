// Stand-in for the reflection library's Java type parameter.
package V5;

public interface B_2 {}
