/*
 * A WebViewClient that only keeps the api it reports to; tasks 13 and 14 mark its replies with
 * kind 5, against 4 for WebViewClientProxy.
 */
package webview;

import android.webkit.WebViewClient;

/** The compat web view client that forwards its calls to the Dart side. */
public class CompatWebViewClientProxy extends WebViewClient {
    public final WebViewClientApi api;

    public CompatWebViewClientProxy(WebViewClientApi api) {
        this.api = api;
    }
}
