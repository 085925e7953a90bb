/*
 * Exposes a chip to accessibility services as up to two virtual views: id 0 for the chip body and
 * id 1 for its close icon. getVisibleVirtualViews decides which ids exist from the chip's current
 * close-icon state and listener. onPopulateNodeForVirtualView then fills each node, and only the
 * close icon gets real bounds, a click action and a description.
 */
package app.chip;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import ru.bortnevo.chat.R;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    /**
     * The chip whose state drives both methods; it is stored apart from the host view handed to
     * the superclass.
     */
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList list) {
        // Id 0 is always reported, so the list is never empty.
        list.add(0);
        if (chip.hasCloseIcon()) {
            ChipDrawable drawable = chip.chipDrawable;
            boolean closeIconVisible = drawable != null && drawable.closeIconVisible;
            // The close icon is listed as id 1 only when it is shown and a click listener is set;
            // otherwise only id 0 exists.
            if (closeIconVisible && chip.onCloseIconClickListener != null) {
                list.add(1);
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        AccessibilityNodeInfo info = node.unwrap();
        if (virtualViewId == 1) {
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                info.setContentDescription(closeIconContentDescription);
            } else {
                // Fallback description: the chip text goes into a formatted resource string, null
                // or empty text becomes "", and trim() drops whitespace left around the inserted
                // text.
                CharSequence text = chip.getText();
                if (TextUtils.isEmpty(text)) {
                    text = "";
                }
                info.setContentDescription(chip.getContext()
                        .getString(R.string.mtrl_chip_close_icon_content_description, text).trim());
            }
            info.setBoundsInParent(chip.getCloseIconTouchBoundsInt());
            node.addAction(AccessibilityActionCompat.ACTION_CLICK);
            info.setEnabled(chip.isEnabled());
        } else {
            // Every id other than 1, including 0, gets an empty description and empty bounds, so
            // only the close-icon node carries geometry.
            info.setContentDescription("");
            info.setBoundsInParent(Chip.EMPTY_BOUNDS);
        }
    }
}
