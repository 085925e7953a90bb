// Stand-in for AndroidX's AccessibilityNodeInfoCompat (obfuscated f0.o_2): wraps the node a.
package f0;

import android.view.accessibility.AccessibilityNodeInfo;

public final class o_2 {
    public final AccessibilityNodeInfo a;

    public o_2(AccessibilityNodeInfo node) {
        a = node;
    }

    /** Adds the action to the node. */
    public final void b(i_2 action) {
        a.addAction(action.a);
    }
}
