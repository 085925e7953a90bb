// Stand-in for Kotlin's lambda base class (obfuscated d2.f_2); none of its members is called.
package d2;

public abstract class f_2 {}
