// Stand-in for Kotlin's IntProgression (obfuscated g2.a_2): first a, last element b, step c.
// Its callers give step 1, for which the last element is the given end.
package g2;

import java.util.Iterator;

public class a_2 implements Iterable {
    public final int a;
    public final int b;
    public final int c;

    public a_2(int first, int last, int step) {
        a = first;
        b = last;
        c = step;
    }

    @Override
    public Iterator iterator() {
        return new b_2(a, b, c);
    }
}
