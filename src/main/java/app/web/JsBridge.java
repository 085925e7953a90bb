/*
 * Methods exposed to page JavaScript through @JavascriptInterface: download queues a file with no
 * MIME type or user agent, and saveCreds stores an email and password in the activity's
 * CredentialStore.
 */
package app.web;

import android.webkit.JavascriptInterface;

import su.m16.chat.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class JsBridge {
    public final MainActivity activity;

    @JavascriptInterface
    final public void download(String url, String fileName) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.activity.enqueueDownload(url, fileName, null, null);
    }

    @JavascriptInterface
    final public void saveCreds(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        // Empty values are ignored without notice; unlike the evaluation callback, this path
        // leaves the credential-check state untouched.
        if (email.length() > 0 && password.length() > 0) {
            CredentialStore credStore = this.activity.credStore;
            if (credStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("credStore");
                throw null;
            }
            credStore.saveCredentials(email, password);
        }
    }

    public JsBridge(MainActivity activity) {
        this.activity = activity;
    }
}
