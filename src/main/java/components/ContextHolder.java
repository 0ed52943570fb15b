/*
 * Holds one MainActivity reference, final and set at construction.
 */
package components;

import com.web2native.MainActivity;

public class ContextHolder {
    public final MainActivity context;

    public ContextHolder(MainActivity context) {
        this.context = context;
    }
}
