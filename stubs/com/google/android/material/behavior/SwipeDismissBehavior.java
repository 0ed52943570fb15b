// Stand-in for the UI component library's swipe-to-dismiss behaviour.
package com.google.android.material.behavior;

import drag.DragHelper;

public class SwipeDismissBehavior {
    public DragHelper dragHelper;

    public SwipeDismissBehavior(DragHelper helper) {
        this.dragHelper = helper;
    }
}
