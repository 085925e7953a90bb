package app.web;

import android.webkit.JavascriptInterface;

import su.m16.chat.MainActivity;

public final class JsBridge {
    public final MainActivity activity;

    @JavascriptInterface
    final public void download(String urlWeb, String fileName) {
        a2.d_2.y(urlWeb, "url");
        a2.d_2.y(fileName, "fileName");
        this.activity.enqueueDownload(urlWeb, fileName, null, null);
    }

    @JavascriptInterface
    final public void saveCreds(String email, String password) {
        a2.d_2.y(email, "email");
        a2.d_2.y(password, "password");
        if (email.length() > 0 && password.length() > 0) {
            CredentialStore v0 = this.activity.credStore;
            if (v0 == null) {
                a2.d_2.x1("credStore");
                throw null;
            }
            v0.saveCredentials(email, password);
        }
    }

    public JsBridge(MainActivity activity) {
        this.activity = activity;
    }
}
