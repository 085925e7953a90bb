/*
 * Arity-two function object that only carries a list and a flag.
 */
package app.text;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class SplitResult extends Lambda {
    public final List parts;
    public final boolean includeDelimiter;

    public SplitResult(List parts, boolean includeDelimiter) {
        super(2);
        this.parts = parts;
        this.includeDelimiter = includeDelimiter;
    }
}
