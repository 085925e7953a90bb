// Stand-in for Kotlin's Sequence (obfuscated i2.a_2): a lazily iterated series of values.
package i2;

import java.util.Iterator;

public interface a_2 {
    Iterator iterator();
}
