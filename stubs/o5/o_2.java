// Stand-in for the collections library's iterable helpers.
package o5;

public class o_2 {
    public static int n(Iterable it, int fallback) {
        return it instanceof java.util.Collection ? ((java.util.Collection) it).size() : fallback;
    }
}
