// Stand-in for the descriptor library's table of special members.
package Y5;

public class G_2 {
    public static java.util.Map j = new java.util.HashMap();
}
