// Stand-in for the descriptor library's table of built-in members whose JVM names differ from their Kotlin names.
package Y5;

public class G_2 {
    public static java.util.Map j = new java.util.HashMap();

    static {
        j.put("byteValue()B", "toByte");
        j.put("shortValue()S", "toShort");
        j.put("intValue()I", "toInt");
        j.put("longValue()J", "toLong");
        j.put("floatValue()F", "toFloat");
        j.put("doubleValue()D", "toDouble");
        j.put("charAt(I)C", "get");
        j.put("remove(I)Ljava/lang/Object;", "removeAt");
    }
}
