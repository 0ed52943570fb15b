// Stand-in for a UI library's saveable-state registry that keeps values a Bundle can hold.
package p0;

public class BundleRegistry implements i {
    public boolean b(Object value) {
        return value == null || value instanceof java.io.Serializable || value instanceof android.os.Parcelable;
    }
}
