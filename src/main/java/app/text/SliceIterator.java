/*
 * Produces the parts of a SplitSequence's input lazily as IntRange index ranges, which the caller
 * turns into substrings. nextState caches whether the next part is unknown (-1), absent (0) or
 * ready (1); hasNext runs calcNext once per part and next consumes the result. currentStartIndex
 * is where the pending part begins, and nextSearchIndex is where the next delimiter search starts;
 * -1 means the final part has been handed out. For example, "a,b;;c" split on "," and ";" yields
 * 0..0, 2..2, 4..3 (empty) and 5..5.
 */
package app.text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ranges.IntRange;

/**
 * Iterates the parts of a SplitSequence's input as index ranges: each part ends before the
 * earliest next delimiter (at one place, the first listed); the rest is the last part.
 */
public final class SliceIterator implements Iterator {
    private final SplitSequence sequence;
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRange nextItem;
    private int counter;

    public SliceIterator(SplitSequence sequence) {
        this.sequence = sequence;
        // Clamps the start into 0..length, so a negative start begins at 0 and a start past the
        // end yields one empty final part.
        int start = Math.min(Math.max(sequence.startIndex, 0), sequence.input.length());
        currentStartIndex = start;
        nextSearchIndex = start;
    }

    private void calcNext() {
        CharSequence input = sequence.input;
        // A negative search index means the remainder was already returned, so iteration ends.
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        int matchIndex = -1;
        int matchLength = 0;
        // The counter is only advanced when a limit is set. With limit 2, the first call counts 1
        // and searches; the second counts 2, skips the search and returns the rest, e.g. "a" then
        // "b;;c".
        if ((sequence.limit <= 0 || ++counter < sequence.limit) && nextSearchIndex <= input.length()) {
            for (Object part : sequence.getNextMatch.parts) {
                String delimiter = (String) part;
                int index = StringsKt.indexOf(input, delimiter, nextSearchIndex, false);
                // The strict "<" keeps the first listed delimiter when two match at the same
                // index. For "a;;b" with ";;" before ";", both match at 1, ";;" wins, and the
                // parts are "a" and "b".
                if (index >= 0 && (matchIndex < 0 || index < matchIndex)) {
                    matchIndex = index;
                    matchLength = delimiter.length();
                }
            }
        }
        if (matchIndex < 0) {
            // No delimiter found: the last part runs to the end. If the start already equals the
            // length, as after "a,", this is an empty range.
            nextItem = new IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            // With includeDelimiter the part's end moves past the delimiter, so "a,b" gives "a,"
            // rather than "a".
            int end = sequence.getNextMatch.includeDelimiter ? matchIndex + matchLength : matchIndex;
            nextItem = new IntRange(currentStartIndex, end - 1);
            currentStartIndex = matchIndex + matchLength;
            // An empty delimiter matches where it was just found. Stepping one further prevents
            // the same match from repeating forever.
            nextSearchIndex = currentStartIndex + (matchLength == 0 ? 1 : 0);
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        // Calls hasNext so a next() without a prior hasNext() still computes the part.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        nextItem = null;
        // Resets to unknown so the following hasNext computes a fresh part.
        nextState = -1;
        return result;
    }
}
