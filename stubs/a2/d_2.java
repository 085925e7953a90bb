// Stand-in for Material's font callback of a text appearance (obfuscated a2.d_2): J0, the font could
// not be retrieved; L0, the font was retrieved.
package a2;

import android.graphics.Typeface;

public abstract class d_2 {
    public abstract void J0(int reason);

    public abstract void L0(Typeface typeface, boolean fontResolvedSynchronously);
}
