/*
 * One-argument function whose kind picks the operation on the stored value: kind 0 prefixes the
 * given line with it, and any other kind cuts out the part covered by an IntRange.
 */
package app.text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class StringOp extends Lambda implements Function1 {
    public final int kind;
    public final CharSequence value;

    @Override
    final public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                String line = (String) arg;
                Intrinsics.checkNotNullParameter(line, "line");
                return value + line;
            }
            default: {
                IntRange it = (IntRange) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                Intrinsics.checkNotNullParameter(value, "<this>");
                // IntRange is inclusive, so last is shifted by one to an exclusive end; range 2..4
                // on "abcdef" yields "cde".
                return value.subSequence(it.getFirst(), it.getLast() + 1).toString();
            }
        }
    }

    public StringOp(int kind, String value) {
        super(1);
        this.kind = kind;
        this.value = value;
    }
}
