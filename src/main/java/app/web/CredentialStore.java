/*
 * Keeps an email and password in a private SharedPreferences file, each stored as Base64 of its
 * UTF-8 bytes under the keys "email" and "password". saveCredentials writes both through one
 * editor, and decode turns a stored value back into text.
 */
package app.web;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.Charset;

import app.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialStore {
    public final SharedPreferences prefs;

    public static String decode(String string) {
        // Null, empty or malformed input all yield "", so a caller cannot tell a missing value
        // from a bad one.
        if (string != null && string.length() != 0) {
            try {
                // NO_WRAP matches the encoding used when saving; for example "YWJj" decodes to
                // "abc".
                byte[] decoded = Base64.decode(string, Base64.NO_WRAP);
                Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
                return new String(decoded, Charsets.UTF_8);
            } catch (Exception e) {
            }
        }
        return "";
    }

    public final void saveCredentials(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        SharedPreferences.Editor editor = this.prefs.edit();
        Charset charset = Charsets.UTF_8;
        byte[] bytes = email.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        String emailBase64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
        Intrinsics.checkNotNullExpressionValue(emailBase64, "encodeToString(...)");
        editor.putString("email", emailBase64);
        bytes = password.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        String passwordBase64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
        Intrinsics.checkNotNullExpressionValue(passwordBase64, "encodeToString(...)");
        // apply() updates both keys together in memory and writes to disk in the background,
        // reporting no failure to the caller.
        editor.putString("password", passwordBase64).apply();
    }

    public CredentialStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // MODE_PRIVATE restricts the preferences file to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("m16_credentials", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }
}
