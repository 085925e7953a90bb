// Stand-in for Material's TextDrawableHelper.TextDrawableDelegate (obfuscated o1.h_2): the drawable
// whose text a helper measures; v re-measures it after the text's size or font changed.
package o1;

public interface h_2 {
    void v();
}
