/*
 * WebChromeClient that reports page load progress to the activity's progress bar and handles file
 * inputs through the activity's file chooser launcher. A file request stores the page's callback
 * on the activity before launching, so the chooser result can be delivered to it. If launching
 * fails, the callback is answered with no files and cleared.
 */
package app.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import su.m16.chat.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChromeClient extends WebChromeClient {
    public final MainActivity activity;
    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        ProgressBar progressBar = activity.progressBar;
        if (progressBar == null) {
            // An unassigned progress bar raises an uninitialized-property exception instead of a
            // NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        progressBar.setProgress(newProgress);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
        ValueCallback pendingCallback;
        Intent data;
        pendingCallback = activity.filePathCallback;
        // A request still pending is answered with an empty array before it is replaced, so the
        // earlier page callback does not stay open.
        if (pendingCallback != null) {
            pendingCallback.onReceiveValue(new Uri[0]);
        }
        activity.filePathCallback = valueCallback;
        if (fileChooserParams != null) {
            data = fileChooserParams.createIntent();
        } else {
            data = null;
        }
        // Without params, or when createIntent returns null, a generic picker for any openable
        // content is built.
        if (data == null) {
            data = new Intent(Intent.ACTION_GET_CONTENT);
            data.setType("*/*");
            data.addCategory(Intent.CATEGORY_OPENABLE);
        }
        // Multiple selection is enabled whatever the page requested.
        data.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        try {
            ActivityResultLauncher fileChooserLauncher = activity.fileChooserLauncher;
            if (fileChooserLauncher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileChooserLauncher");
                throw null;
            }
            fileChooserLauncher.launch(data);
            // Returning true tells WebView that the stored callback will be answered later.
            return true;
        } catch (Exception e) {
            // On any launch failure the stored callback gets an empty array and is cleared, a
            // short toast is shown, and false is returned.
            pendingCallback = activity.filePathCallback;
            if (pendingCallback != null) {
                pendingCallback.onReceiveValue(new Uri[0]);
            }
            activity.filePathCallback = null;
            Toast.makeText(activity, "Не удалось открыть выбор файлов", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    public ChromeClient(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
