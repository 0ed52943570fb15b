// Stand-in for the collections library's list helpers.
package o5;

public class m_2 {
    public static Object T(java.util.List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
