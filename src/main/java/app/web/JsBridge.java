package app.web;

import android.webkit.JavascriptInterface;

import su.m16.chat.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class JsBridge {
    public final MainActivity activity;

    @JavascriptInterface
    final public void download(String urlWeb, String fileName) {
        Intrinsics.checkNotNullParameter(urlWeb, "url");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.activity.enqueueDownload(urlWeb, fileName, null, null);
    }

    @JavascriptInterface
    final public void saveCreds(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        if (email.length() > 0 && password.length() > 0) {
            CredentialStore v0 = this.activity.credStore;
            if (v0 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("credStore");
                throw null;
            }
            v0.saveCredentials(email, password);
        }
    }

    public JsBridge(MainActivity activity) {
        this.activity = activity;
    }
}
