// Stand-in for Material's TextDrawableHelper: measures its delegate's text with textPaint, keeping
// the width until it is marked dirty; the delegate is held weakly, and fontCallback marks the width
// dirty.
package com.google.android.material.internal;

import android.graphics.Paint;
import android.text.TextPaint;

import app.chip.ChipCallback;

import java.lang.ref.WeakReference;

public final class TextDrawableHelper {
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final ChipCallback fontCallback = new ChipCallback(1, this);
    public float textWidth;
    public boolean textWidthDirty = true;
    public final WeakReference delegate;

    public TextDrawableHelper(TextDrawableDelegate delegate) {
        this.delegate = new WeakReference(delegate);
    }

    /** The width of the text, measured again when it is dirty. */
    public final float getTextWidth(CharSequence text) {
        if (textWidthDirty) {
            textWidth = text == null ? 0f : textPaint.measureText(text, 0, text.length());
            textWidthDirty = false;
        }
        return textWidth;
    }

    /** The drawable whose text a helper measures. */
    public interface TextDrawableDelegate {
        /** Measures the text again after its size or font changed. */
        void onTextSizeChange();
    }
}
