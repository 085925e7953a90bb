/*
 * Draws a chip's text with the paint owned by its TextDrawableHelper. The drawable passes itself
 * to that helper as its delegate, so the helper can call onTextSizeChange back when a font
 * arrives. Alpha and color filter are applied to the same paint, so they affect only the drawn
 * text.
 */
package app.chip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.internal.TextDrawableHelper.TextDrawableDelegate;

/** A chip's drawable: its text, drawn when shouldDrawText, and whether its close icon is visible. */
public final class ChipDrawable extends Drawable implements TextDrawableDelegate {
    /**
     * Built with this drawable as its delegate; it owns the text paint and keeps the last measured
     * text width, which ChipTest reads.
     */
    public final TextDrawableHelper textDrawableHelper = new TextDrawableHelper(this);
    public CharSequence text = "";
    public boolean shouldDrawText = true;
    public boolean closeIconVisible;

    /** Measures the text again after its size or font changed. */
    @Override
    public final void onTextSizeChange() {
        // The returned width is not used here; what matters is that the helper stores the width it
        // measures, so a later font change is reflected in its textWidth.
        textDrawableHelper.getTextWidth(text);
    }

    @Override
    public void draw(Canvas canvas) {
        if (shouldDrawText) {
            // The y argument of drawText is the baseline, so the text starts at the left bound and
            // sits just above the vertical center rather than being centered on it.
            canvas.drawText(text, 0, text.length(), getBounds().left, getBounds().exactCenterY(),
                    textDrawableHelper.textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        textDrawableHelper.textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textDrawableHelper.textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the text covers only part of the bounds and its alpha
        // can be changed.
        return PixelFormat.TRANSLUCENT;
    }
}
