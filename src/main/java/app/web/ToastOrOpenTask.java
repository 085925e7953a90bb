/*
 * Runnable with two modes chosen by kind: kind 0 shows a short toast naming a file being
 * downloaded, and any other kind opens text as a URI with ACTION_VIEW. The constructor takes kind
 * as its last argument.
 */
package app.web;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import su.m16.chat.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToastOrOpenTask implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final String text;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(text, "$fileName");
                // The file name is appended to a fixed label.
                Toast.makeText(activity, "Загрузка: " + text, Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(text, "$url");
                try {
                    // If no activity can handle the URI, startActivity throws, and the error
                    // becomes a short toast instead of a crash.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
                } catch (Exception ignored) {
                    Toast.makeText(activity, "Ошибка загрузки", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public ToastOrOpenTask(MainActivity activity, String text, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }
}
