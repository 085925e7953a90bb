package app.text;

import kotlin.jvm.internal.Intrinsics;

public final class StringOp extends d2.f_2 implements c2.l_2 {
    public final int kind;
    public final CharSequence value;

    @Override
    final public Object b(Object arg1) {
        int kind = this.kind;
        CharSequence value = this.value;
        switch (kind) {
            case 0: {
                String line = (String) arg1;
                Intrinsics.checkNotNullParameter(line, "line");
                return value + line;
            }
            default: {
                g2.a_2 it;
                it = (g2.c_2) arg1;
                Intrinsics.checkNotNullParameter(it, "it");
                Intrinsics.checkNotNullParameter(value, "<this>");
                return value.subSequence(Integer.valueOf(it.a), Integer.valueOf(it.b) + 1).toString();
            }
        }
    }

    public StringOp(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }
}
