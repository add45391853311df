/*
 * Keeps each link navigation inside the same WebView by loading the URL itself and reporting it
 * handled.
 */
package ralnelix.gpsnavigation.liveearthmap;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PolicyWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (view != null) {
            view.loadUrl(url);
        }

        return true;
    }
}
