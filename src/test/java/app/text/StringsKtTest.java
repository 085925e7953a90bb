/*
 * Checks the StringsKt helpers for search, blank tests, replacement and suffix extraction, on both
 * String and other CharSequence input.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringsKtTest {
    @Test
    public void containsAndIndexOfOnStringsAndOtherText() {
        assertTrue(StringsKt.contains("Hello World", "World"));
        assertFalse(StringsKt.contains("Hello World", "world"));
        // With ignoreCase true, "wORLD" is found at index 6.
        assertEquals(6, StringsKt.indexOf("Hello World", "wORLD", 0, true));
        // Starting at 1 passes the only "Hello", which is at 0, so the result is -1.
        assertEquals(-1, StringsKt.indexOf("Hello World", "Hello", 1, true));
        StringBuilder text = new StringBuilder("Hello World");
        // A StringBuilder exercises the CharSequence path rather than the String one.
        assertEquals(6, StringsKt.indexOf(text, "World", 0, false));
        assertEquals(-1, StringsKt.indexOf(text, "world", 0, false));
        assertEquals(6, StringsKt.indexOf(text, "WORLD", 2, true));
        // Start 7 is past the match at 6, so nothing is found.
        assertEquals(-1, StringsKt.indexOf(text, "World", 7, true));
    }

    @Test
    public void isBlankOnlyForWhitespace() {
        assertTrue(StringsKt.isBlank(""));
        // The no-break space U+00A0 counts as whitespace along with tab and newline.
        assertTrue(StringsKt.isBlank(" \t\n\u00a0"));
        assertFalse(StringsKt.isBlank("  x "));
    }

    @Test
    public void replaceChangesEveryOccurrence() {
        assertEquals("a-b-c", StringsKt.replace("a, b, c", ", ", "-"));
        // Replacing the two-character sequence backslash-quote with a bare quote turns \"x\" into
        // "x".
        assertEquals("\"x\"", StringsKt.replace("\\\"x\\\"", "\\\"", "\""));
        assertEquals("abc", StringsKt.replace("abc", "z", "-"));
    }

    @Test
    public void substringAfterLastTakesTheTextAfterTheLastDot() {
        assertEquals("gz", StringsKt.substringAfterLast("report.tar.gz"));
        // A name without a dot is returned whole.
        assertEquals("README", StringsKt.substringAfterLast("README"));
    }
}
