// Stand-in for the naming library's table of special names.
package o6;

public class h_2 {
    public static final f e = f.e("<init>");
}
