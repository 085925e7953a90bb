// Stand-in for two pieces under one obfuscated name: Kotlin's null-check intrinsics (static x, y,
// x1, u, j, handed on to kotlin-stdlib's Intrinsics) and Material's font callback of a text
// appearance (J0: the font could not be retrieved, L0: the font was retrieved).
package a2;

import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

public abstract class d_2 {
    public abstract void J0(int reason);

    public abstract void L0(Typeface typeface, boolean fontResolvedSynchronously);

    public static void x(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void y(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void x1(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void u(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean j(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
