/*
 * Keeps one lazily created WebView with JavaScript and DOM storage enabled, and builds the HTTPS
 * authorization URL for a SendAuth request. buildAuthUrl merges the optional enabled and disabled
 * scopes into one list and adds the package's signatures and hashed identity. Any extras are
 * serialized as JSON into the URL.
 */
package tt.com.bytedance.sdk.account.bdopen.impl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import tt.com.bytedance.sdk.account.common.model.SendAuth;
import tt.com.bytedance.sdk.account.common.utils.Md5Utils;
import tt.com.bytedance.sdk.account.common.utils.SignatureUtils;

public class WebViewHelper {
    /**
     * One WebView shared across calls; it is built with the application context of the first context passed in, and
     * initWebView replaces it.
     */
    private static WebView webView;


    /**
     * Created on first use; later calls return the same view whatever context they pass.
     */
    public static WebView getWebView(Context context) {
        if (webView == null) {
            initWebView(context);
        }
        return webView;
    }

    public static void initWebView(Context context) {
        // The application context keeps the static view from holding on to an Activity.
        webView = new WebView(context.getApplicationContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(lp);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); //支持js
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }


    public static String buildAuthUrl(Context context, SendAuth.Request request, String host, String path) {

        StringBuilder sb = new StringBuilder();
        // Each scope name is followed by its flag, 1 for enabled and 0 for disabled. For example,
        // scopeEnable "a,b" and scopeDisable "c" give "a,1,b,1,c,0".
        if (!TextUtils.isEmpty(request.scopeEnable)) {
            String[] split = request.scopeEnable.split(",");
            for (int i = 0; i < split.length; i++) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(split[i] + "," + "1");
            }
        }
        if (!TextUtils.isEmpty(request.scopeDisable)) {
            String[] split = request.scopeDisable.split(",");
            for (int i = 0; i < split.length; i++) {
                // The comma is added only when the builder is not empty, so disabled scopes join
                // the enabled list with exactly one separator.
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(split[i] + "," + "0");
            }
        }

        // The signatures reported for the request's package are sent as one string in the
        // signature parameter.
        List<String> signatures = SignatureUtils.getSignatures(context, request.getPackageName());
        JSONObject jsonObject = null;
        if (request.extras != null) {
            Set<String> strings = request.extras.keySet();
            // An empty extras bundle leaves jsonObject null, so the URL gets no auth_extra_info
            // parameter.
            if (strings.size() > 0) {
                jsonObject = new JSONObject();
                for (String key : strings) {
                    try {
                        // putOpt skips null values. A key that cannot be stored is logged and
                        // skipped, so the remaining extras are still sent.
                        jsonObject.putOpt(key, request.extras.get(key));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        // Uri.Builder encodes each query value, so scopes, the redirect URI and the JSON extras
        // can contain reserved characters.
        Uri.Builder builder = new Uri.Builder()
                .scheme("https")
                .authority(host)
                .path(path)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("redirect_uri", request.redirectUri)
                .appendQueryParameter("client_key", request.getClientKey())
                .appendQueryParameter("state", request.state)
                .appendQueryParameter("from", "opensdk")
                .appendQueryParameter("scope", request.scope)
                .appendQueryParameter("optionalScope", sb.toString())
                .appendQueryParameter("signature", SignatureUtils.toSignatureString(signatures))
                .appendQueryParameter("app_identity", Md5Utils.hexDigest(request.getPackageName()))
                .appendQueryParameter("device_platform", "android");
        if (jsonObject != null) {
            builder.appendQueryParameter("auth_extra_info", jsonObject.toString());
        }
        return builder.build().toString();


    }


}
