/*
 * Dialog button listener that closes the activity with finish() whichever button fired; the dialog
 * and button index are passed along but never read.
 */
package app.web;

import android.content.DialogInterface;

import su.m16.chat.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitOnClick implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    private static final void exit(MainActivity activity, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ExitOnClick.exit(this.activity, dialog, which);
    }

    public ExitOnClick(MainActivity activity) {
        this.activity = activity;
    }
}
