// Stand-in for the collections library's abstract collection.
package o5;

public class a_2 {}
