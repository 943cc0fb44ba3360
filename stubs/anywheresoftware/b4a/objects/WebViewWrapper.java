// Stand-in for the B4A runtime: the WebView view (android.webkit.WebView), written from how the
// app's generated code uses it.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
    /**
     * Creates the web view with JavaScript on. Events, each only when the module has the sub:
     * PageFinished (Url) when a page has loaded, OverrideUrl (Url) before following a link (a
     * True result keeps the view where it is).
     */
    public void Initialize(BA ba, String eventName) {
        WebView wv = new WebView(ba.context);
        wv.getSettings().setJavaScriptEnabled(true);
        innerInitialize(ba, eventName, wv);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (hasSub("_pagefinished")) {
                    raise("_pagefinished", url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (hasSub("_overrideurl")) {
                    Object r = raise("_overrideurl", url);
                    return r instanceof Boolean && (Boolean) r;
                }
                return false;
            }
        });
    }

    public void LoadUrl(String url) {
        getObject().loadUrl(url);
    }
}
