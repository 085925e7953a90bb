package app.chip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import o1.h_2;
import o1.i_2;

/** A chip's drawable: its text E, drawn when D0, and whether its close icon is visible (K). */
public final class ChipDrawable extends Drawable implements h_2 {
    public final i_2 textHelper = new i_2(this);
    public CharSequence E = "";
    public boolean D0 = true;
    public boolean K;

    /** Measures the text again after its size or font changed. */
    @Override
    public final void v() {
        textHelper.f(E);
    }

    @Override
    public void draw(Canvas canvas) {
        if (D0) {
            canvas.drawText(E, 0, E.length(), getBounds().left, getBounds().exactCenterY(), textHelper.a);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        textHelper.a.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textHelper.a.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
