// Stand-in for the descriptor library's member-key helper.
package Q3;

public class x3_2 {
    public static String c(S5.N_2 member) {
        return java.util.Objects.requireNonNull(member, "member").toString();
    }
}
