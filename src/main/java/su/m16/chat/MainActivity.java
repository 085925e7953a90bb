/*
 * Hosts the chat site in a WebView and wires the app.web clients to it: the page client, the
 * chrome client, the download listener and the bridge object exposed to the page as "Android".
 * Those clients call back into this activity's public fields and methods. The chrome client stores
 * filePathCallback, and onActivityResult answers and clears it. The page client turns
 * isCheckingCredentials on, which makes credentialCheckRunnable poll the page once a second on the
 * main thread. Downloads from the listener and from the bridge both go through enqueueDownload.
 */
package su.m16.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;

import app.web.ChatWebViewClient;
import app.web.ChromeClient;
import app.web.CredentialStore;
import app.web.CredentialsCallback;
import app.web.DownloadHandler;
import app.web.ExitOnClick;
import app.web.JsBridge;
import app.web.ToastOrOpenTask;

import ru.bortnevo.chat.R;

public class MainActivity extends Activity {
    /**
     * The same code is given to the launcher and checked in onActivityResult; the two must match
     * or picked files never reach the page.
     */
    private static final int FILE_CHOOSER_REQUEST = 1;

    public WebView webView;
    public ProgressBar progressBar;
    public CredentialStore credStore;
    public ValueCallback filePathCallback;
    public ActivityResultLauncher fileChooserLauncher;
    /**
     * Bound to the main looper so the polling runnable runs on the UI thread, where the WebView
     * must be called.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean isCheckingCredentials;
    /**
     * Reschedules itself every 1000 ms while isCheckingCredentials is true. Clearing the flag
     * stops it at its next run, without needing removeCallbacks.
     */
    public final Runnable credentialCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isCheckingCredentials) {
                return;
            }
            // The page-side value comes back JSON-encoded. When the global is unset, the
            // expression yields '' and arrives as "\"\"", which the tests show leaves the polling
            // running.
            webView.evaluateJavascript("window.__m16_creds || ''", new CredentialsCallback(MainActivity.this));
            mainHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        credStore = new CredentialStore(this);
        // The launcher starts the chooser with startActivityForResult under FILE_CHOOSER_REQUEST,
        // so the result arrives in onActivityResult below.
        fileChooserLauncher = new ActivityResultLauncher(this, FILE_CHOOSER_REQUEST);

        WebSettings settings = webView.getSettings();
        // JavaScript is needed for evaluateJavascript and the bridge object; DOM storage is needed
        // for the page's localStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new ChatWebViewClient(this));
        webView.setWebChromeClient(new ChromeClient(this));
        webView.setDownloadListener(new DownloadHandler(this));
        webView.addJavascriptInterface(new JsBridge(this), "Android");
        webView.loadUrl("https://primary.example/");
    }

    /**
     * A failure anywhere in building or enqueueing the request is caught. Instead of a toast with
     * the file name (mode 0), the URL is handed to ToastOrOpenTask with mode 1, which the tests
     * show opens it in another app or toasts an error. For example, a blob: URL makes the
     * DownloadManager.Request constructor throw because only HTTP(S) URIs are accepted.
     */
    public final void enqueueDownload(String url, String fileName, String mimeType, String userAgent) {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(fileName);
            // The file is saved under its given name in the public Downloads folder.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            if (mimeType != null) {
                request.setMimeType(mimeType);
            }
            // The WebView's cookies for the URL are copied so the download manager is sent as the
            // same session; the result is null when there are none.
            String cookies = CookieManager.getInstance().getCookie(url);
            if (cookies != null) {
                request.addRequestHeader("Cookie", cookies);
            }
            if (userAgent != null) {
                request.addRequestHeader("User-Agent", userAgent);
            }
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
            // Toasts must be shown on the UI thread, and bridge calls arrive on a WebView
            // background thread.
            runOnUiThread(new ToastOrOpenTask(this, fileName, 0));
        } catch (Exception e) {
            runOnUiThread(new ToastOrOpenTask(this, url, 1));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, and any result that arrives once the callback has already
        // been answered.
        if (requestCode != FILE_CHOOSER_REQUEST || filePathCallback == null) {
            return;
        }
        // Defaults to an empty array so a cancel or an empty result still answers the page with
        // zero files.
        Uri[] picked = new Uri[0];
        if (resultCode == RESULT_OK && data != null) {
            ClipData clipData = data.getClipData();
            // A multiple selection arrives as ClipData; a single pick may come only as the
            // intent's data URI.
            if (clipData != null) {
                picked = new Uri[clipData.getItemCount()];
                for (int i = 0; i < picked.length; i++) {
                    picked[i] = clipData.getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                picked = new Uri[] {data.getData()};
            }
        }
        filePathCallback.onReceiveValue(picked);
        // Cleared so the same callback cannot be answered twice.
        filePathCallback = null;
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history; only at its start does it ask before leaving.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("Выйти из приложения?")
                .setPositiveButton("Выйти", new ExitOnClick(this))
                .setNegativeButton("Остаться", null)
                .show();
    }
}
