/*
 * Font-load callback shared by two kinds of target, chosen by kind. Kind 0 holds a Chip: a
 * retrieved font sets the chip's text again and requests layout and redraw, while a failure is
 * ignored. Any other kind holds a TextDrawableHelper: its cached text width is marked dirty, and
 * the delegate ChipDrawable, when still available, recomputes text size and invalidates itself.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.internal.TextDrawableHelper.TextDrawableDelegate;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class ChipCallback extends TextAppearanceFontCallback {
    /**
     * Selects both the behaviour and the runtime type of target; a mismatch raises
     * ClassCastException in the casts below.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (kind) {
            case 0: {
                // A chip keeps its current text when font loading fails.
                break;
            }
            default: {
                TextDrawableHelper helper = (TextDrawableHelper) this.target;
                helper.textWidthDirty = true;
                // The delegate comes from a reference whose get() can return null; in that case
                // only the dirty flag is set.
                TextDrawableDelegate delegate = (TextDrawableDelegate) helper.delegate.get();
                if (delegate != null) {
                    ChipDrawable drawable = (ChipDrawable) delegate;
                    drawable.onTextSizeChange();
                    drawable.invalidateSelf();
                }
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        switch (kind) {
            case 0: {
                Chip chip = (Chip) this.target;
                ChipDrawable drawable = chip.chipDrawable;
                // If the drawable draws text itself, its text is pushed back to the chip;
                // otherwise the chip's own text is set again.
                chip.setText(
                        drawable.shouldDrawText ? drawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            }
            default: {
                // A font resolved synchronously needs no update here; only an asynchronous arrival
                // marks the width dirty and redraws.
                if (!fontResolvedSynchronously) {
                    TextDrawableHelper helper = (TextDrawableHelper) this.target;
                    helper.textWidthDirty = true;
                    TextDrawableDelegate delegate = (TextDrawableDelegate) helper.delegate.get();
                    if (delegate != null) {
                        ChipDrawable drawable = (ChipDrawable) delegate;
                        drawable.onTextSizeChange();
                        drawable.invalidateSelf();
                    }
                }
                break;
            }
        }
    }

    public ChipCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
