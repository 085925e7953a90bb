// Stand-in for Material's TextDrawableHelper (obfuscated o1.i_2): measures its delegate's text with
// paint a, keeping the width c until it is marked dirty (d); e holds the delegate weakly, and b is
// the font callback that marks it dirty.
package o1;

import android.graphics.Paint;
import android.text.TextPaint;

import app.chip.ChipCallback;

import java.lang.ref.WeakReference;

public final class i_2 {
    public final TextPaint a = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final ChipCallback b = new ChipCallback(1, this);
    public float c;
    public boolean d = true;
    public final WeakReference e;

    public i_2(h_2 delegate) {
        e = new WeakReference(delegate);
    }

    /** The width of the text, measured again when it is dirty. */
    public final float f(CharSequence text) {
        if (d) {
            c = text == null ? 0f : a.measureText(text, 0, text.length());
            d = false;
        }
        return c;
    }
}
