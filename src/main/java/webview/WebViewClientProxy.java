/*
 * A WebViewClient that keeps the api it reports to; tasks 11 and 12 send its calls there with
 * reply kind 4.
 */
package webview;

import android.webkit.WebViewClient;

/** A web view client that forwards its calls to the Dart side. */
public class WebViewClientProxy extends WebViewClient {
    public final WebViewClientApi api;

    public WebViewClientProxy(WebViewClientApi api) {
        this.api = api;
    }
}
