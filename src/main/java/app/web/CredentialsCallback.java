package app.web;

import android.webkit.ValueCallback;

import app.text.StringsKt;

import org.json.JSONObject;

import su.m16.chat.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialsCallback implements ValueCallback {
    public final MainActivity activity;

    private static final void readCredentials(MainActivity activity, String str) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if ((str != null) && !Intrinsics.areEqual(str, "\"\"") && !Intrinsics.areEqual(str, "null")) {
            try {
                // Strip the quotes that surround the JavaScript string result
                char[] chars2 = {'"'};
                int length = str.length() - 1;
                int i = 0;
                boolean startFound = false;
                while (i <= length) {
                    char charAt = str.charAt(!startFound ? i : length);
                    boolean matches = false;
                    int i2 = 0;
                    while (i2 < 1) {
                        if (charAt == chars2[i2]) {
                            matches = true;
                            break;
                        }
                        i2 += 1;
                    }
                    if (!startFound) {
                        if (!matches) {
                            startFound = true;
                        } else {
                            i += 1;
                        }
                    } else {
                        if (!matches) {
                            break;
                        }
                        length -= 1;
                    }
                }
                String substring = str.subSequence(i, length + 1).toString();
                String replace2 = StringsKt.replace(substring, "\\\"", "\"");
                String replace = StringsKt.replace(replace2, "\\\\", "\\");
                JSONObject jSONObject = new JSONObject(replace);
                String email = jSONObject.optString("email", "");
                String password = jSONObject.optString("password", "");
                Intrinsics.checkNotNull(email);
                if (email.length() > 0) {
                    Intrinsics.checkNotNull(password);
                    if (password.length() > 0) {
                        CredentialStore credStore = activity.credStore;
                        if (credStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("credStore");
                            throw null;
                        }
                        credStore.saveCredentials(email, password);
                        activity.isCheckingCredentials = false;
                        activity.mainHandler.removeCallbacks(activity.credentialCheckRunnable);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onReceiveValue(Object value) {
        CredentialsCallback.readCredentials(this.activity, (String) value);
    }

    public CredentialsCallback(MainActivity activity) {
        this.activity = activity;
    }
}
