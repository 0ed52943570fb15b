// Stand-in for the collections library's abstract map.
package o5;

public class e_2 {}
