// Stand-in for AndroidX's ExploreByTouchHelper (obfuscated l0.b_2): an accessibility delegate whose
// node provider reports the host's virtual views (l) and lets the subclass fill each one (o).
package l0;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import f0.o_2;

import java.util.ArrayList;

public abstract class b_2 extends View.AccessibilityDelegate {
    private final View host;

    public b_2(View host) {
        this.host = host;
    }

    /** Adds the ids of the host's visible virtual views to the list. */
    public abstract void l(ArrayList list);

    /** Fills the node of the virtual view with the id. */
    public abstract void o(int id, o_2 node);

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return new AccessibilityNodeProvider() {
            @Override
            public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
                if (id == View.NO_ID) {
                    AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host);
                    host.onInitializeAccessibilityNodeInfo(node);
                    ArrayList ids = new ArrayList();
                    l(ids);
                    for (Object child : ids) {
                        node.addChild(host, (Integer) child);
                    }
                    return node;
                }
                AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host, id);
                node.setParent(host);
                node.setClassName(View.class.getName());
                o(id, new o_2(node));
                return node;
            }
        };
    }
}
