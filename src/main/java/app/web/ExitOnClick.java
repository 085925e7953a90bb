package app.web;

import android.content.DialogInterface;

import su.m16.chat.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitOnClick implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    private static final void exit(MainActivity activity, DialogInterface dialogInterface, int intValue) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    @Override
    public final void onClick(DialogInterface value, int value2) {
        ExitOnClick.exit(this.activity, value, value2);
    }

    public ExitOnClick(MainActivity activity) {
        this.activity = activity;
    }
}
