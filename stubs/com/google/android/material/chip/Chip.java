// Stand-in for Material's Chip (com.google.android.material.chip.Chip): a text view drawn by its
// ChipDrawable, with a close icon at its end that, when visible and listened to, is a virtual view
// of its ChipAccessibilityHelper; fontCallback re-applies its text when a font arrives.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import app.chip.ChipAccessibilityHelper;
import app.chip.ChipCallback;
import app.chip.ChipDrawable;

public class Chip extends TextView {
    public static final Rect EMPTY_BOUNDS = new Rect();

    public ChipDrawable chipDrawable = new ChipDrawable();
    public View.OnClickListener onCloseIconClickListener;
    public CharSequence closeIconContentDescription;
    public final ChipCallback fontCallback = new ChipCallback(0, this);

    public Chip(Context context) {
        super(context);
        setBackground(chipDrawable);
        setAccessibilityDelegate(new ChipAccessibilityHelper(this, this));
    }

    /** Whether the chip has its drawable, and so a close icon. */
    public final boolean hasCloseIcon() {
        return chipDrawable != null;
    }

    /** The close icon's touch bounds: the square at the chip's end. */
    public final Rect getCloseIconTouchBoundsInt() {
        int width = getWidth();
        int height = getHeight();
        return new Rect(width - height, 0, width, height);
    }

    public CharSequence getCloseIconContentDescription() {
        return closeIconContentDescription;
    }
}
