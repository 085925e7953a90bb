// Stand-in for AndroidX's AccessibilityActionCompat (obfuscated f0.i_2): e is the click action.
package f0;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class i_2 {
    public static final i_2 e = new i_2(AccessibilityAction.ACTION_CLICK);

    public final AccessibilityAction a;

    public i_2(AccessibilityAction action) {
        a = action;
    }
}
