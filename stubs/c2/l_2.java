// Stand-in for Kotlin's one-argument function type (obfuscated c2.l_2): b applies it.
package c2;

public interface l_2 {
    Object b(Object arg);
}
