/*
 * Keeps any URL containing the app's own site string, from R.string.pitchers_app_com, loading
 * inside the WebView and hands every other URL to the system as a VIEW intent.
 */
package pitcher.io.com.pitcher.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import pitcher.io.com.pitcher.R

class AppWebViewClient(private val activity: Activity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        return if (url.contains(activity.getString(R.string.pitchers_app_com))) {
            false
        } else {
            // When no app can open the link the exception is caught and true is still returned, so
            // the WebView does not load the page itself.
            val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(url))
            try {
                activity.startActivity(viewIntent)
            } catch (e: ActivityNotFoundException) {
            }
            true
        }
    }
}
