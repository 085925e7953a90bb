package app.text;

/** The base of the string helpers in StringsKt. */
public abstract class TextUtilsBase extends BaseHolder {}
