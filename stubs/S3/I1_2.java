// Stand-in for the naming library's relative-name helper.
package S3;

public class I1_2 {
    public static o6.c_2 b(o6.c_2 key, o6.c_2 target) {
        String k = key.b();
        String t = target.b();
        if (k.equals(t)) {
            return new o6.c_2("");
        }
        if (k.isEmpty()) {
            return target;
        }
        return t.startsWith(k + ".") ? new o6.c_2(t.substring(k.length() + 1)) : target;
    }
}
