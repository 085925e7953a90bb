package app.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject
import su.m16.chat.MainActivity

class ChatWebViewClient(val activity: MainActivity) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.progressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        activity.progressBar.visibility = View.GONE
        activity.webView.evaluateJavascript(
            """
(function() {
    var s = document.createElement('style');
    s.textContent = '.messages-container, .sidebar-channels, .dm-messages-container { -webkit-overflow-scrolling: touch !important; overflow-y: auto !important; touch-action: pan-y !important; } body { overflow: auto !important; }';
    document.head.appendChild(s);
})();
            """.trimIndent(), null
        )

        val handler = activity.mainHandler
        val checkRunnable = activity.credentialCheckRunnable

        if (url != null && isAppUrl(url) && url.contains("/login")) {
            val decodedEmail = CredentialStore.decode(activity.credStore.prefs.getString("email", null))
            val decodedPassword = CredentialStore.decode(activity.credStore.prefs.getString("password", null))
            // Prefill the login form with the stored credentials
            if (decodedEmail.isNotEmpty()) {
                val safeEmail = JSONObject.quote(decodedEmail)
                val safePassword = JSONObject.quote(decodedPassword)
                activity.webView.evaluateJavascript(
                    """
            (function() {
                var ef = document.querySelector('input[name="email"]');
                var pf = document.querySelector('input[name="password"]');
                if (ef && ef.value === '') { ef.value = ${safeEmail}; ef.dispatchEvent(new Event('input',{bubbles:true})); }
                if (pf && pf.value === '') { pf.value = ${safePassword}; pf.dispatchEvent(new Event('input',{bubbles:true})); }
                var cb = document.querySelector('input[name="remember"]');
                if (cb && !cb.checked) cb.checked = true;
            })();
        """.trimIndent(), null
                )
            }
            // Capture the credentials entered on form submit so they can be picked up later
            activity.webView.evaluateJavascript(
                """
(function() {
    if (window.__m16_hooked) return;
    window.__m16_hooked = true;
    var form = document.querySelector('form');
    if (!form) return;
    form.addEventListener('submit', function() {
        var ef = document.querySelector('input[name="email"]');
        var pf = document.querySelector('input[name="password"]');
        if (ef && pf && ef.value && pf.value) {
            window.__m16_creds = JSON.stringify({email: ef.value.trim(), password: pf.value});
        }
    });
})();
                """.trimIndent(), null
            )
            if (!activity.isCheckingCredentials) {
                activity.isCheckingCredentials = true
                handler.postDelayed(checkRunnable, 800)
            }
        } else {
            activity.isCheckingCredentials = false
            handler.removeCallbacks(checkRunnable)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) {
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val cap = connectivityManager.getNetworkCapabilities(network)
            val hasInternet = cap?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            if (!hasInternet && view != null) {
                val html = """<html><body style="display:flex;align-items:center;justify-content:center;
                        height:100vh;margin:0;font-family:sans-serif;background:#17212b;color:#fff;
                        text-align:center"><div><h2>Нет подключения</h2>
                        <p>Проверьте интернет и обновите страницу</p></div></body></html>"""
                view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return false
        if (isAppUrl(url)) {
            return false
        }
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
        return true
    }

    private fun isAppUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase() ?: return false
        val host = uri.host?.lowercase() ?: return false
        if (scheme == "https" && host == "primary.example") return true
        return (scheme == "https" || scheme == "http") &&
            (host == "mirror.example" || host.endsWith(".mirror.example"))
    }
}
