package app.text;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset UTF_8;

    static {
        Charset aCharset = Charset.forName("UTF-8");
        a2.d_2.x(aCharset, "forName(...)");
        UTF_8 = aCharset;
        a2.d_2.x(Charset.forName("UTF-16"), "forName(...)");
        a2.d_2.x(Charset.forName("UTF-16BE"), "forName(...)");
        a2.d_2.x(Charset.forName("UTF-16LE"), "forName(...)");
        a2.d_2.x(Charset.forName("US-ASCII"), "forName(...)");
        a2.d_2.x(Charset.forName("ISO-8859-1"), "forName(...)");
    }
}
