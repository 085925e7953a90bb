package app.text;

import java.util.List;

public final class SplitResult extends d2.f_2 {
    public final List parts;
    public final boolean includeDelimiter;

    public SplitResult(List parts, boolean includeDelimiter) {
        this.parts = parts;
        this.includeDelimiter = includeDelimiter;
    }
}
