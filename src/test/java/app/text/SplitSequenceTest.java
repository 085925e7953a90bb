/*
 * Tests delimiter splitting through SplitSequence and its SliceIterator, plus the prefix mode of
 * StringOp. The helper builds a sequence from a start index, a limit (0 means none), an
 * include-delimiter flag and the delimiters, then maps each returned range to a substring.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class SplitSequenceTest {
    private static List<Object> split(String text, int startIndex, int limit, boolean includeDelimiter,
            String... delimiters) {
        SplitSequence sequence = new SplitSequence(text, startIndex, limit,
                new SplitResult(List.of(delimiters), includeDelimiter));
        // Mode 1 of StringOp turns each IntRange into the matching substring of text.
        StringOp substring = new StringOp(1, text);
        List<Object> parts = new ArrayList<>();
        for (Iterator it = sequence.iterator(); it.hasNext(); ) {
            parts.add(substring.invoke(it.next()));
        }
        return parts;
    }

    @Test
    public void partsEndBeforeTheEarliestDelimiter() {
        assertEquals(List.of("a", "b", "", "c"), split("a,b;;c", 0, 0, false, ",", ";"));
        // Starting at index 2 skips "a,", so the first part is "b".
        assertEquals(List.of("b", "", "c"), split("a,b;;c", 2, 0, false, ",", ";"));
        // Both delimiters match at index 1; the first listed, ";;", wins, so no empty part appears
        // between the semicolons.
        assertEquals(List.of("a", "b"), split("a;;b", 0, 0, false, ";;", ";"));
    }

    @Test
    public void aLimitKeepsTheRestInTheLastPart() {
        // A limit of 2 stops searching after one split and leaves the rest, delimiters included,
        // in the last part.
        assertEquals(List.of("a", "b;;c"), split("a,b;;c", 0, 2, false, ",", ";"));
    }

    @Test
    public void includeDelimiterKeepsItInThePart() {
        // Each delimiter stays at the end of its part; the last part has none to keep.
        assertEquals(List.of("a,", "b;", ";", "c"), split("a,b;;c", 0, 0, true, ",", ";"));
    }

    @Test
    public void aPrefixOpPutsThePrefixBeforeALine() {
        // Mode 0 of StringOp prepends its stored text to the argument.
        assertEquals("> line", new StringOp(0, "> ").invoke("line"));
    }
}
