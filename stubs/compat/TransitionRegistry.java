// Stand-in for the compatibility library's registry of views in transition.
package compat;

import android.view.View;
import java.util.WeakHashMap;

public class TransitionRegistry {
    public static WeakHashMap<View, Object> transitionViews = new WeakHashMap<>();
}
