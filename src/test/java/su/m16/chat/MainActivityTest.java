/*
 * Robolectric tests of MainActivity and the app.web clients it installs, driven as the WebView
 * would drive them: page start and finish, progress, URL loading, errors, downloads, file
 * choosing, the "Android" bridge and Back. Each test gets a freshly set-up activity. The shadows
 * record what was loaded, evaluated, started and toasted. The credential preferences are read
 * directly to check what CredentialStore wrote.
 */
package su.m16.chat;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.web.ChatWebViewClient;
import app.web.ChromeClient;
import app.web.CredentialStore;
import app.web.DownloadHandler;
import app.web.JsBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String HOME = "https://primary.example/";
    private static final String LOGIN = "https://primary.example/login";

    private MainActivity activity;
    private ShadowWebView web;
    private WebViewClient client;
    private SharedPreferences prefs;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        web = shadowOf(activity.webView);
        client = web.getWebViewClient();
        // The preferences file CredentialStore writes to; tests read it to see what was stored.
        prefs = activity.getSharedPreferences("m16_credentials", Context.MODE_PRIVATE);
    }

    @Test
    public void startLoadsThePageWithItsClients() {
        // The start-up state set in onCreate: the home URL, both settings, and an instance of each
        // client type.
        assertEquals(HOME, web.getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertTrue(activity.webView.getSettings().getDomStorageEnabled());
        assertTrue(client instanceof ChatWebViewClient);
        assertTrue(web.getWebChromeClient() instanceof ChromeClient);
        assertTrue(web.getDownloadListener() instanceof DownloadHandler);
        assertTrue(web.getJavascriptInterface("Android") instanceof JsBridge);
    }

    @Test
    public void progressBarFollowsThePageAndAFinishedPageGetsTheScrollFix() {
        client.onPageStarted(activity.webView, HOME, null);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        web.getWebChromeClient().onProgressChanged(activity.webView, 42);
        assertEquals(42, activity.progressBar.getProgress());
        client.onPageFinished(activity.webView, HOME);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // A finished page gets a script carrying a touch-scrolling CSS rule.
        assertTrue(web.getLastEvaluatedJavascript().contains("-webkit-overflow-scrolling: touch"));
    }

    @Test
    public void loginPageIsFilledWithStoredCredentialsOnly() {
        List<String> scripts = new ArrayList<>();
        // A WebView that records every script instead of running it, so the login fill script can
        // be inspected.
        activity.webView = new WebView(activity) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> callback) {
                scripts.add(script);
            }
        };
        client.onPageFinished(activity.webView, LOGIN);
        // With nothing stored, no script assigns the form fields.
        assertFalse(String.join("\n", scripts).contains("ef.value ="));

        activity.credStore.saveCredentials("я@mail.ru", "pa\"ss");
        client.onPageFinished(activity.webView, LOGIN);
        String all = String.join("\n", scripts);
        assertTrue(all.contains("ef.value = \"я@mail.ru\""));
        // Stored values are JSON-escaped into the script: the quote becomes \" while the Cyrillic
        // letter is kept as is.
        assertTrue(all.contains("pf.value = \"pa\\\"ss\""));
    }

    @Test
    public void credentialsSubmittedOnTheLoginPageAreSavedAndTheCheckingStops() {
        client.onPageFinished(activity.webView, LOGIN);
        assertTrue(activity.isCheckingCredentials);
        // Within 800 ms the poll has evaluated the credentials expression at least once.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertEquals("window.__m16_creds || ''", web.getLastEvaluatedJavascript());
        ValueCallback<String> page = web.getLastEvaluatedJavascriptCallback();
        // "\"\"" is the JSON form of an empty string; checking goes on and the runnable stays
        // scheduled.
        page.onReceiveValue("\"\"");
        assertTrue(activity.isCheckingCredentials);
        assertTrue(activity.mainHandler.hasCallbacks(activity.credentialCheckRunnable));

        // The page value is a JSON string holding a JSON object, decoded twice. The eight
        // backslashes in the source are four in the string, two after the outer decode and one
        // after the inner, giving se\cret.
        page.onReceiveValue("\"{\\\"email\\\":\\\"me@mail.ru\\\",\\\"password\\\":\\\"se\\\\\\\\cret\\\"}\"");
        // Stored values are Base64 of the UTF-8 bytes, matching the encoded helper below.
        assertEquals(encoded("me@mail.ru"), prefs.getString("email", null));
        assertEquals(encoded("se\\cret"), prefs.getString("password", null));
        assertFalse(activity.isCheckingCredentials);
        assertFalse(activity.mainHandler.hasCallbacks(activity.credentialCheckRunnable));
    }

    @Test
    public void leavingTheLoginPageStopsTheChecking() {
        // A finished page that is not the login page stops the polling and removes the scheduled
        // runnable.
        client.onPageFinished(activity.webView, LOGIN);
        client.onPageFinished(activity.webView, HOME);
        assertFalse(activity.isCheckingCredentials);
        assertFalse(activity.mainHandler.hasCallbacks(activity.credentialCheckRunnable));
    }

    @Test
    public void pageSavesCredentialsThroughTheBridgeUnlessAFieldIsEmpty() {
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("Android");
        // An empty password saves nothing, not even the email.
        bridge.saveCreds("me@mail.ru", "");
        assertNull(prefs.getString("email", null));
        bridge.saveCreds("me@mail.ru", "secret");
        assertEquals("me@mail.ru", CredentialStore.decode(prefs.getString("email", null)));
        assertEquals("secret", CredentialStore.decode(prefs.getString("password", null)));
    }

    @Test
    public void webViewAndBridgeDownloadsAreEnqueuedAndAnnounced() {
        // The cookie set here must appear on the download request as a Cookie header.
        CookieManager.getInstance().setCookie(HOME, "session=42");
        // The arguments are URL, user agent, Content-Disposition, MIME type and length, as the
        // WebView's download listener receives them.
        web.getDownloadListener().onDownloadStart(HOME + "files/report.pdf", "TestAgent",
                "attachment; filename=\"report.pdf\"", "application/pdf", 10);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals("report.pdf", request.getTitle());
        assertEquals("application/pdf", request.getMimeType());
        // The destination is the public Download folder under the file's name.
        assertTrue(request.getDestination().getPath().endsWith("/Download/report.pdf"));
        assertTrue(request.getRequestHeaders().contains(Pair.create("User-Agent", "TestAgent")));
        assertTrue(request.getRequestHeaders().contains(Pair.create("Cookie", "session=42")));
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, request.getNotificationVisibility());
        assertEquals("Загрузка: report.pdf", ShadowToast.getTextOfLatestToast());

        ((JsBridge) web.getJavascriptInterface("Android")).download(HOME + "files/photo.jpg", "photo.jpg");
        // Bridge downloads go through the same path, so the count rises to 2 and a toast with the
        // new name follows.
        assertEquals(2, downloads.getRequestCount());
        assertEquals("photo.jpg", shadowOf(downloads.getRequest(1)).getTitle());
        assertEquals("Загрузка: photo.jpg", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedDownloadOpensTheUrlElseToastsAnError() {
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("Android");
        // DownloadManager rejects the blob: URL, so the activity opens it with ACTION_VIEW
        // instead.
        bridge.download("blob:https://primary.example/1", "a.bin");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("blob:https://primary.example/1", opened.getDataString());

        // With checkActivities on, Robolectric throws when no app handles an intent, so the
        // fallback toasts an error instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        bridge.download("blob:https://primary.example/1", "a.bin");
        assertEquals("Ошибка загрузки", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedFilesGoBackToThePageAndACancelGivesNone() {
        List<Uri[]> received = new ArrayList<>();
        ValueCallback<Uri[]> page = received::add;
        WebChromeClient chrome = web.getWebChromeClient();
        ShadowActivity screen = shadowOf(activity);
        Uri first = Uri.parse("content://files/1");
        Uri second = Uri.parse("content://files/2");

        // The chooser reports it handled the request and starts an ACTION_GET_CONTENT activity for
        // a result.
        assertTrue(chrome.onShowFileChooser(activity.webView, page, null));
        Intent chooser = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // Two ClipData items stand for a multiple selection.
        ClipData clip = ClipData.newRawUri("", first);
        clip.addItem(new ClipData.Item(second));
        Intent picked = new Intent();
        picked.setClipData(clip);
        screen.receiveResult(chooser, Activity.RESULT_OK, picked);
        assertArrayEquals(new Uri[] {first, second}, received.get(0));
        // Answering the page clears the stored callback.
        assertNull(activity.filePathCallback);

        chrome.onShowFileChooser(activity.webView, page, null);
        // A cancelled pick with null data still answers with an empty array.
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, received.get(1).length);
    }

    @Test
    public void aChooserThatCannotStartIsToastedAndGivesNone() {
        List<Uri[]> received = new ArrayList<>();
        shadowOf(activity.getApplication()).checkActivities(true);
        // When the chooser cannot start, the client returns false, answers with no files, keeps no
        // callback and shows a toast.
        assertFalse(web.getWebChromeClient().onShowFileChooser(activity.webView, received::add, null));
        assertEquals(0, received.get(0).length);
        assertNull(activity.filePathCallback);
        assertEquals("Не удалось открыть выбор файлов", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appUrlsStayInTheWebViewAndOthersOpenInAnotherApp() {
        // Returning false lets the WebView load the page itself; the app's own host and the mirror
        // host stay inside it.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, request(HOME + "chat")));
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, request("http://cdn.mirror.example/x")));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Any other host is opened in another app with ACTION_VIEW.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request("https://other.example/page")));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://other.example/page", opened.getDataString());

        shadowOf(activity.getApplication()).checkActivities(true);
        // A scheme no app handles is still reported as handled, so the WebView does not try to
        // load it.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request("unknown-app:open")));
    }

    @Test
    public void aMainFrameErrorShowsTheOfflinePageOnlyWithoutInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network reports internet capability, so a main-frame error does not replace
        // the page.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        WebResourceError error = new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        };
        client.onReceivedError(activity.webView, request(HOME), error);
        assertNull(web.getLastLoadDataWithBaseURL());

        // Once the shadow marks the default network inactive, the same error loads the offline
        // page through loadDataWithBaseURL.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        client.onReceivedError(activity.webView, request(HOME), error);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("Нет подключения"));
    }

    @Test
    public void backGoesBackInHistoryElseAsksToLeave() {
        web.setCanGoBack(true);
        activity.onBackPressed();
        // With history available, Back only goes back and shows no dialog.
        assertEquals(1, web.getGoBackInvocations());

        web.setCanGoBack(false);
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's click is handled through the main looper, so the looper is idled
        // before checking that the activity is finishing.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    private static String encoded(String value) {
        // Matches CredentialStore's stored form: UTF-8 bytes in Base64 without line breaks.
        return Base64.encodeToString(value.getBytes(UTF_8), Base64.NO_WRAP);
    }

    /** A main-frame GET request for the URL, as the WebView hands it to its client. */
    private static WebResourceRequest request(String url) {
        // Only the URL varies; every request is a main-frame GET with a user gesture, not a
        // redirect, and with no headers.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }
}
