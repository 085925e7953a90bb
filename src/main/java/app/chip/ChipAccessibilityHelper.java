package app.chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import f0.i_2;
import f0.o_2;

import java.util.ArrayList;

import ru.bortnevo.chat.R;

public final class ChipAccessibilityHelper extends l0.b_2 {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final void l(ArrayList list) {
        boolean z;
        list.add(Integer.valueOf(0));
        Rect v = Chip.w;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipDrawable drawable = chip.e;
            if (drawable != null && drawable.K)
                z = true;
            else
                z = false;
            if (z && chip.h != null) {
                list.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final void o(int i, o_2 accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo obj;
        Chip chip;
        obj = accessibilityNodeInfoCompat.a;
        if (i == 1) {
            chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                obj.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                if (TextUtils.isEmpty(text)) {
                    text = "";
                }
                obj.setContentDescription(chip.getContext()
                        .getString(R.string.mtrl_chip_close_icon_content_description, text).trim());
            }
            obj.setBoundsInParent(Chip.a(chip));
            accessibilityNodeInfoCompat.b(i_2.e);
            obj.setEnabled(chip.isEnabled());
        } else {
            obj.setContentDescription("");
            obj.setBoundsInParent(Chip.w);
        }
    }
}
