// Stand-in for AndroidX's AccessibilityNodeInfoCompat: wraps a node, and its AccessibilityActionCompat
// wraps an action.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class AccessibilityNodeInfoCompat {
    private final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public final AccessibilityNodeInfo unwrap() {
        return info;
    }

    public final void addAction(AccessibilityActionCompat action) {
        info.addAction(action.action);
    }

    public static final class AccessibilityActionCompat {
        public static final AccessibilityActionCompat ACTION_CLICK =
                new AccessibilityActionCompat(AccessibilityAction.ACTION_CLICK);

        private final AccessibilityAction action;

        public AccessibilityActionCompat(AccessibilityAction action) {
            this.action = action;
        }
    }
}
