// Stand-in for the serialization library's serializer.
package g7;

public class L_2 {}
