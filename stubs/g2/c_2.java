// Stand-in for Kotlin's IntRange (obfuscated g2.c_2): the progression from a to b inclusive.
package g2;

public final class c_2 extends a_2 {
    public c_2(int first, int last, int step) {
        super(first, last, step);
    }
}
