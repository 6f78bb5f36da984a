/*
 * Receives client certificate and resource requests, together with the client and view they came
 * from and a ReplyCallback for the answer.
 */
package webview;

import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import replies.ReplyCallback;

/** The Dart side's web view client. */
public interface WebViewClientApi {
    /**
     * Passing the client lets one api tell its two proxy classes apart, as OtherJobsTest checks.
     */
    void onClientCertRequest(WebViewClient client, WebView view, ClientCertRequest request, ReplyCallback reply);

    void onResourceRequest(WebViewClient client, WebView view, WebResourceRequest request, ReplyCallback reply);
}
