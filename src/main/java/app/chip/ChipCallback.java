package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import o1.h_2;
import o1.i_2;

public final class ChipCallback extends a2.d_2 {
    public final int kind;
    public final Object target;

    @Override
    public final void J0(int reason) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                i_2 holder = (i_2) this.target;
                holder.d = true;
                h_2 target = (h_2) holder.e.get();
                if (target != null) {
                    ChipDrawable factory = (ChipDrawable) target;
                    factory.v();
                    factory.invalidateSelf();
                }
            }
        }
    }

    @Override
    public final void L0(Typeface typeface, boolean flag) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Chip chip = (Chip) this.target;
                ChipDrawable drawable = chip.e;
                chip.setText(
                        drawable.D0 ? drawable.E : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            }
            default: {
                if (!flag) {
                    i_2 holder = (i_2) this.target;
                    holder.d = true;
                    h_2 target = (h_2) holder.e.get();
                    if (target != null) {
                        ChipDrawable factory = (ChipDrawable) target;
                        factory.v();
                        factory.invalidateSelf();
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
