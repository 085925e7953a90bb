package app.web;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import su.m16.chat.MainActivity;

public final class DownloadHandler implements DownloadListener {
    public final MainActivity activity;
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        a2.d_2.y(this.activity, "this$0");
        String fileName;
        a2.d_2.u(url);
        fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        a2.d_2.x(fileName, "guessFileName(...)");
        this.activity.enqueueDownload(url, fileName, mimeType, userAgent);
        return;
    }

    public DownloadHandler(MainActivity activity) {
        this.activity = activity;
    }
}
