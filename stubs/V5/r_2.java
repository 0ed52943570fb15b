// Stand-in for the reflection library's classifier.
package V5;

public interface r_2 {}
