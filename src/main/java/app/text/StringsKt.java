package app.text;

import java.util.Collection;
import java.util.Iterator;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringsKt extends TextUtilsBase {
    public static boolean contains(CharSequence charSequence, String string) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        return indexOf(charSequence, string, 0, false) >= 0;
    }

    public static final int indexOf(CharSequence charSequence, String string, int startIndex,
            boolean ignoreCase) {
        int i2 = -1;
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        Intrinsics.checkNotNullParameter(string, "string");
        if (!ignoreCase && (charSequence instanceof String)) {
            return ((String) charSequence).indexOf(string, startIndex);
        }
        int i3 = startIndex < 0 ? 0 : startIndex;
        int i = charSequence.length();
        int length = charSequence.length();
        if (i > length) {
            i = length;
        }
        IntProgression intProgression = new IntRange(i3, i);
        int last = intProgression.getLast();
        if (!(charSequence instanceof String)) {
            if (i3 <= last) {
                while (!regionMatches(string, charSequence, i3, string.length(), ignoreCase)) {
                    if (i3 == last) {
                        return i2;
                    }
                    i3 += 1;
                }
                i2 = i3;
            }
        } else if (i3 <= last) {
            while (true) {
                String s = (String) charSequence;
                int length2 = string.length();
                boolean matches = !ignoreCase
                        ? string.regionMatches(0, s, i3, length2)
                        : string.regionMatches(ignoreCase, 0, s, i3, length2);
                if (matches) {
                    i2 = i3;
                    break;
                }
                if (i3 == last) {
                    break;
                }
                i3 += 1;
            }
        }
        return i2;
    }

    public static final boolean isBlank(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() == 0) {
            return true;
        }
        IntProgression rangeTo = new IntRange(0, str.length() - 1);
        if ((rangeTo instanceof Collection) && ((Collection) rangeTo).isEmpty()) {
            return true;
        }
        Iterator it = rangeTo.iterator();
        char charAt;
        do {
            IntProgressionIterator indices = (IntProgressionIterator) it;
            if (!indices.hasNext()) {
                return true;
            }
            int index = indices.nextInt();
            charAt = str.charAt(index);
        } while (Character.isWhitespace(charAt) || Character.isSpaceChar(charAt));
        return false;
    }

    public static final boolean regionMatches(CharSequence charSequence, CharSequence other,
            int startIndex, int length, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        if (startIndex < 0 || charSequence.length() - length < 0 || startIndex > other.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt = charSequence.charAt(i);
            char charAt2 = other.charAt(startIndex + i);
            if (charAt != charAt2) {
                if (ignoreCase) {
                    char uc1 = Character.toUpperCase(charAt);
                    char uc2 = Character.toUpperCase(charAt2);
                    if (uc1 == uc2 || Character.toLowerCase(uc1) == Character.toLowerCase(uc2)) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    public static String replace(String string, String oldValue, String newValue) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        int i = 0;
        int indexOf = indexOf(string, oldValue, 0, false);
        if (indexOf < 0) {
            return string;
        }
        int length = oldValue.length();
        int length2 = string.length() - length;
        int capacity = newValue.length() + length2;
        if (capacity < 0)
            throw new OutOfMemoryError();
        StringBuilder sb = new StringBuilder(capacity);
        do {
            sb.append(string, i, indexOf).append(newValue);
            i = indexOf + length;
            if (indexOf >= string.length()) {
                break;
            }
            indexOf = indexOf(string, oldValue, indexOf + (length >= 1 ? length : 1), false);
        } while (indexOf > 0);

        sb.append(string, i, string.length());
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static String substringAfterLast(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        Intrinsics.checkNotNullParameter(string, "missingDelimiterValue");
        int lastIndexOf = string.lastIndexOf('.', string.length() - 1);
        if (lastIndexOf == -1) {
            return string;
        }
        String substring = string.substring(lastIndexOf + 1, string.length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }
}
