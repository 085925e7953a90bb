/*
 * Lazy sequence over a character input that keeps a start index, a limit and a match function, and
 * builds a new SliceIterator from itself on every iterator() call.
 */
package app.text;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SplitSequence implements Sequence {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final SplitResult getNextMatch;

    public SplitSequence(String input, int startIndex, int limit, SplitResult getNextMatch) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.getNextMatch = getNextMatch;
    }

    @Override
    public final Iterator iterator() {
        return new SliceIterator(this);
    }
}
