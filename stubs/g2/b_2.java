// Stand-in for Kotlin's IntProgressionIterator (obfuscated g2.b_2): step a, final element b,
// hasNext c, next value d.
package g2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator {
    public final int a;
    public final int b;
    public boolean c;
    public int d;

    public b_2(int first, int last, int step) {
        a = step;
        b = last;
        c = step > 0 ? first <= last : first >= last;
        d = c ? first : last;
    }

    @Override
    public boolean hasNext() {
        return c;
    }

    @Override
    public Object next() {
        int value = d;
        if (value == b) {
            if (!c) {
                throw new NoSuchElementException();
            }
            c = false;
        } else {
            d += a;
        }
        return value;
    }
}
