/*
 * Receives the result of a JavaScript evaluation, expected to be a quoted JSON string holding
 * email and password. readCredentials strips the surrounding quotes, undoes escaped quotes and
 * backslashes, and parses the JSON. When both fields are non-empty, it saves them through the
 * activity's CredentialStore, clears isCheckingCredentials and removes the pending
 * credential-check runnable from the main handler.
 */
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
        // The results "\"\"" and "null" stand for an empty string or no value from the script and
        // are skipped.
        if ((str != null) && !Intrinsics.areEqual(str, "\"\"") && !Intrinsics.areEqual(str, "null")) {
            try {
                // Strip the quotes that surround the JavaScript string result
                char[] quoteChars = {'"'};
                int endIndex = str.length() - 1;
                int startIndex = 0;
                boolean startFound = false;
                // Trims every leading and trailing '"': startIndex first moves past quotes, then,
                // once a non-quote is found, endIndex moves back over quotes, so "\"{...}\"" keeps
                // {...}.
                while (startIndex <= endIndex) {
                    char charAt = str.charAt(!startFound ? startIndex : endIndex);
                    boolean matches = false;
                    int charIndex = 0;
                    while (charIndex < quoteChars.length) {
                        if (charAt == quoteChars[charIndex]) {
                            matches = true;
                            break;
                        }
                        charIndex += 1;
                    }
                    if (!startFound) {
                        if (!matches) {
                            startFound = true;
                        } else {
                            startIndex += 1;
                        }
                    } else {
                        if (!matches) {
                            break;
                        }
                        endIndex -= 1;
                    }
                }
                String substring = str.subSequence(startIndex, endIndex + 1).toString();
                // Escaped quotes are restored first and escaped backslashes second;
                // {\"email\":\"x\"} becomes {"email":"x"}.
                String quotesUnescaped = StringsKt.replace(substring, "\\\"", "\"");
                String unescaped = StringsKt.replace(quotesUnescaped, "\\\\", "\\");
                // Malformed JSON, like any exception in this block including a missing credStore,
                // is dropped by the catch below and leaves state unchanged.
                JSONObject json = new JSONObject(unescaped);
                String email = json.optString("email", "");
                String password = json.optString("password", "");
                Intrinsics.checkNotNull(email);
                // Both fields must be non-empty; otherwise nothing is saved and the pending check
                // stays scheduled.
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
        // WebView delivers evaluateJavascript results as JSON-encoded strings, hence the cast to
        // String.
        CredentialsCallback.readCredentials(this.activity, (String) value);
    }

    public CredentialsCallback(MainActivity activity) {
        this.activity = activity;
    }
}
