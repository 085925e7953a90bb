// Stand-in for a Kotlin-runtime base class (obfuscated a2.i_2) that app.text.BaseHolder extends;
// none of its members is called.
package a2;

public abstract class i_2 {}
