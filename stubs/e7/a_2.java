// Stand-in for the serialization library's descriptor builder.
package e7;

public class a_2 {
    public java.util.List b = new java.util.ArrayList();
}
