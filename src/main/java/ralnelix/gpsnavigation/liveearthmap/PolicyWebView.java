/*
 * Shows either the terms of service or the privacy policy in a WebView, chosen by a string extra
 * named terms on the launching intent, and sets a title TextView to match. Links clicked inside
 * the page stay in the same WebView through PolicyWebViewClient.
 */
package ralnelix.gpsnavigation.liveearthmap;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class PolicyWebView extends AppCompatActivity {
    public WebView webView;
    public TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_policy_web_view);
        Bundle extras;
        // A missing intent or one without extras reads as an empty bundle: the privacy policy.
        if (this.getIntent() != null) {
            Intent intent = this.getIntent();
            extras = intent.getExtras();
        } else {
            extras = null;
        }

        // Falling back to an empty bundle lets the getString calls below run without null checks.
        Bundle iBundle = extras != null ? extras : new Bundle();
        this.webView = (WebView) this.findViewById(R.id.webView);
        this.textView = (TextView) this.findViewById(R.id.text);
        WebView view = this.webView;
        view.setWebViewClient(new PolicyWebViewClient());
        final String ifTerms = "boolean ";

        Log.e("Intent ", ifTerms + iBundle.getString("terms", "false"));
        // The "terms" extra selects the terms page; anything else shows the privacy policy
        if (iBundle.getString("terms", "").equals("true")) {
            this.textView.setText("Terms and Conditions");
            this.webView.loadUrl("https://studio.example/2019/04/terms-of-service.html");
        } else {
            this.textView.setText("Privacy Policy");
            this.webView.loadUrl("https://studio.example/2019/04/privacy-policy.html");
        }

    }
}
