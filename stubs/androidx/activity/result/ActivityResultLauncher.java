// Stand-in for AndroidX's ActivityResultLauncher: launch starts the intent for a result, which comes
// back to the activity's onActivityResult with requestCode.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultLauncher {
    private final Activity activity;
    private final int requestCode;

    public ActivityResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public final void launch(Intent input) {
        activity.startActivityForResult(input, requestCode);
    }
}
