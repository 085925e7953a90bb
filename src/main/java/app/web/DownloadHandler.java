/*
 * Forwards WebView download requests to the activity. The file name comes from
 * URLUtil.guessFileName using the URL, the Content-Disposition header and the MIME type, and
 * enqueueDownload also receives the original user agent.
 */
package app.web;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import su.m16.chat.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadHandler implements DownloadListener {
    public final MainActivity activity;
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // A null url fails here with NullPointerException before anything is queued.
        Intrinsics.checkNotNull(url);
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        Intrinsics.checkNotNullExpressionValue(fileName, "guessFileName(...)");
        this.activity.enqueueDownload(url, fileName, mimeType, userAgent);
    }

    public DownloadHandler(MainActivity activity) {
        this.activity = activity;
    }
}
