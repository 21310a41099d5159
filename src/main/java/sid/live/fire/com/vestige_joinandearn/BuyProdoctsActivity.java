/*
 * Builds a WebView in code as the entire content view, enables JavaScript and loads the shop's
 * start page in onCreate; the field stays package-visible, so tests can read what it loaded.
 */
package sid.live.fire.com.vestige_joinandearn;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the shop site. The WebViewClient keeps every link inside this WebView.
 */
public class BuyProdoctsActivity extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://shop.example/");
    }
}
