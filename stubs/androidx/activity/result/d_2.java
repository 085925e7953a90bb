// Stand-in for AndroidX's ActivityResultLauncher (obfuscated androidx.activity.result.d_2): D1 starts
// the intent for a result, which comes back to the activity's onActivityResult with requestCode.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public final class d_2 {
    private final Activity activity;
    private final int requestCode;

    public d_2(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public final void D1(Intent input) {
        activity.startActivityForResult(input, requestCode);
    }
}
