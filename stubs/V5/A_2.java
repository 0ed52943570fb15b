// Stand-in for the reflection library's Java type.
package V5;

public abstract class A_2 {}
