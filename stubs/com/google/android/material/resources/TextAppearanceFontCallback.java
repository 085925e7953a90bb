// Stand-in for Material's TextAppearanceFontCallback: told when a text appearance's font could not
// be retrieved, or was retrieved.
package com.google.android.material.resources;

import android.graphics.Typeface;

public abstract class TextAppearanceFontCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);
}
