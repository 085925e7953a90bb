/*
 * String helpers for character sequences. contains delegates to indexOf. indexOf uses
 * String.indexOf on the case-sensitive String path and otherwise tries each start position in
 * turn. replace walks the matches found by indexOf and builds the result in one StringBuilder,
 * while isBlank and substringAfterLast are standalone checks on a String.
 */
package app.text;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public abstract class StringsKt extends TextUtilsBase {
    public static boolean contains(CharSequence charSequence, String string) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        // Case-sensitive search from index 0; an empty search string counts as contained.
        return indexOf(charSequence, string, 0, false) >= 0;
    }

    public static final int indexOf(CharSequence charSequence, String string, int startIndex,
            boolean ignoreCase) {
        int result = -1;
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        Intrinsics.checkNotNullParameter(string, "string");
        // Case-sensitive search in a String is left to String.indexOf, which itself handles
        // negative or too-large start indexes.
        if (!ignoreCase && (charSequence instanceof String)) {
            return ((String) charSequence).indexOf(string, startIndex);
        }
        // A negative start is clamped to 0; the range runs up to length inclusive, so an empty
        // needle can still match at the very end.
        int index = startIndex < 0 ? 0 : startIndex;
        int endIndex = charSequence.length();
        int length = charSequence.length();
        if (endIndex > length) {
            endIndex = length;
        }
        IntProgression intProgression = new IntRange(index, endIndex);
        int last = intProgression.getLast();
        // Non-String input goes through this class's regionMatches; finding "lo" in a
        // StringBuilder holding "hello" fails at 0, 1 and 2 and matches at 3.
        if (!(charSequence instanceof String)) {
            if (index <= last) {
                while (!regionMatches(string, charSequence, index, string.length(), ignoreCase)) {
                    if (index == last) {
                        return result;
                    }
                    index += 1;
                }
                result = index;
            }
        } else if (index <= last) {
            while (true) {
                String s = (String) charSequence;
                int stringLength = string.length();
                boolean matches = !ignoreCase
                        ? string.regionMatches(0, s, index, stringLength)
                        : string.regionMatches(ignoreCase, 0, s, index, stringLength);
                if (matches) {
                    result = index;
                    break;
                }
                if (index == last) {
                    break;
                }
                index += 1;
            }
        }
        return result;
    }

    /**
     * True when the string is empty or every char is whitespace or a space char; " \t" is blank,
     * while " a" stops at 'a' and returns false.
     */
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
        // Rejects a negative start, a length longer than charSequence, or a window that runs past
        // the end of other, returning false instead of throwing.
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
                    // Upper-case equality alone misses some pairs, so the upper-cased chars are
                    // also compared after lowering them again.
                    if (uc1 == uc2 || Character.toLowerCase(uc1) == Character.toLowerCase(uc2)) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces every occurrence of oldValue from left to right without overlap; if there is none,
     * the input is returned unchanged.
     */
    public static String replace(String string, String oldValue, String newValue) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        int i = 0;
        int indexOf = indexOf(string, oldValue, 0, false);
        if (indexOf < 0) {
            return string;
        }
        int length = oldValue.length();
        int length2 = string.length() - length;
        // Capacity is input length minus one old occurrence plus the new value; a negative sum
        // means int overflow, reported as OutOfMemoryError.
        int capacity = newValue.length() + length2;
        if (capacity < 0)
            throw new OutOfMemoryError();
        StringBuilder sb = new StringBuilder(capacity);
        do {
            // replace("a.b.c", ".", "-") appends "a-", finds the next dot at 3, appends "b-",
            // finds none, then adds the tail "c", giving "a-b-c".
            sb.append(string, i, indexOf).append(newValue);
            i = indexOf + length;
            // A match at the end of the input is reachable only with an empty oldValue and ends
            // the loop there.
            if (indexOf >= string.length()) {
                break;
            }
            // An empty oldValue still moves the search on by one, so it cannot stall on the same
            // index.
            indexOf = indexOf(string, oldValue, indexOf + (length >= 1 ? length : 1), false);
        } while (indexOf > 0);

        sb.append(string, i, string.length());
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Returns the text after the last '.', or the whole string when there is no dot;
     * "photo.tar.gz" gives "gz" and "name." gives "".
     */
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
