// Stand-in for AndroidX's ExploreByTouchHelper: an accessibility delegate whose node provider reports
// the host's visible virtual views and lets the subclass fill each one.
package androidx.customview.widget;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;

public abstract class ExploreByTouchHelper extends View.AccessibilityDelegate {
    private final View host;

    public ExploreByTouchHelper(View host) {
        this.host = host;
    }

    /** Adds the ids of the host's visible virtual views to the list. */
    public abstract void getVisibleVirtualViews(ArrayList list);

    /** Fills the node of the virtual view with the id. */
    public abstract void onPopulateNodeForVirtualView(int id, AccessibilityNodeInfoCompat node);

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return new AccessibilityNodeProvider() {
            @Override
            public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
                if (id == View.NO_ID) {
                    AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host);
                    host.onInitializeAccessibilityNodeInfo(node);
                    ArrayList ids = new ArrayList();
                    getVisibleVirtualViews(ids);
                    for (Object child : ids) {
                        node.addChild(host, (Integer) child);
                    }
                    return node;
                }
                AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host, id);
                node.setParent(host);
                node.setClassName(View.class.getName());
                onPopulateNodeForVirtualView(id, new AccessibilityNodeInfoCompat(node));
                return node;
            }
        };
    }
}
