/*
 * Runs a browser-style authorization page in a WebView and returns the outcome to the activity
 * that launched it. launch starts it for a result with a serialized config. onCreateContent checks
 * that config, keeps the platform, the expected state and the redirect host and path, and then
 * loads the auth URL. Each navigation passes through handleRedirectUrl, which catches the
 * redirect, checks the state and finishes with a code or an error. Every exit path that sets a
 * result uses RESULT_OK with the platform extra, so callers read the outcome from the extras.
 */
package com.bytedance.account.sdk.login.ui.webauth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.entity.WebAuthConfigEntity;
import com.bytedance.account.sdk.login.ui.base.XAccountBaseActivity;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;
import com.bytedance.account.sdk.login.util.LogWrapper;
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;
import com.example.webviewclient_hook_library.WebViewClientUtils;

import java.io.Serializable;

public class WebAuthActivity extends XAccountBaseActivity {

    private static final String TAG = "WebAuthActivity";
    private static final String EXTRA_AUTH_CONFIG = "auth_config";

    /**
     * Assigned only after the config checks in onCreateContent pass; the early-exit paths finish
     * with it still null, which is why onDestroy checks for null first.
     */
    private WebView webView;

    public ProgressBar progressBar;

    /**
     * Echoed into every result intent so the caller can tell which provider answered.
     */
    private String platform;
    /**
     * Expected state value; when empty, the returned state is not compared at all.
     */
    private String state;

    /**
     * Host and path parsed from the configured redirect URL; handleRedirectUrl matches navigations
     * against them.
     */
    private String redirectHost;
    private String redirectPath;

    /**
     * Back press is turned into an explicit cancel result instead of the default finish, so the
     * caller always receives the platform and an error extra.
     */
    @Override
    public void onBackPressed() {
        cancelAuth();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the WebView together with the activity lifecycle.
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    /**
     * A user cancel is reported with RESULT_OK and the error "x_user_cancel", in the same shape as
     * a provider error, so the caller handles both through one path.
     */
    public void cancelAuth() {
        Intent intent = new Intent();
        intent.putExtra("platform", platform);
        intent.putExtra("error", "x_user_cancel");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (webView == null) {
            return;
        }
        // Both clients are detached before destroy, so no callback reaches this finishing
        // activity; the view client is replaced through the same WebViewClientUtils wrapper, given
        // null.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(WebViewClientUtils.getRealWebViewClient(null));

        // destroy runs only after the view was taken out of a ViewGroup parent; any throw from
        // destroy is logged so teardown continues.
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
            try {
                webView.destroy();
            } catch (Throwable e) {
                LogWrapper.verbose(TAG,e.getMessage());
            }
        }
    }

    @Override
    protected void onCreateContent() {
        // The config must arrive under EXTRA_AUTH_CONFIG, as launch puts it; anything else
        // finishes without setResult, so the caller sees RESULT_CANCELED with no data.
        Serializable serializable = getIntent().getSerializableExtra(EXTRA_AUTH_CONFIG);
        if (!(serializable instanceof WebAuthConfigEntity)) {
            LogWrapper.error(TAG, "need WebAuthConfigEntity config");
            finish();
            return;
        }
        WebAuthConfigEntity webAuthConfig = (WebAuthConfigEntity) serializable;
        this.platform = webAuthConfig.getPlatform();
        this.state = webAuthConfig.getState();

        String authUrl = webAuthConfig.getAuthUrl();
        if (TextUtils.isEmpty(authUrl) || TextUtils.isEmpty(this.platform) || TextUtils.isEmpty(webAuthConfig.getRedirectUrl())) {
            LogWrapper.error(TAG, "config invalid");
            finish();
            return;
        }
        // For a redirect URL whose path is "/auth/cb/", redirectPath becomes "/auth/cb/" and
        // redirectHost its host part.
        Uri redirectUri = Uri.parse(webAuthConfig.getRedirectUrl());
        redirectPath = redirectUri.getPath();
        redirectHost = redirectUri.getHost();

        // A redirect without both a host and a path cannot be matched later, so it is rejected
        // here.
        if (TextUtils.isEmpty(redirectPath) || TextUtils.isEmpty(redirectHost)) {
            LogWrapper.error(TAG, "redirect url invalid");
            finish();
            return;
        }

        setContentView(R.layout.ttaccount_activity_login_web);
        ImageView backButton = findViewById(R.id.ttaccount_back_button);
        backButton.setImageDrawable(CommonUtils.getPageIconDrawable(this, null));
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                cancelAuth();
            }
        });
        View agreementLayout = findViewById(R.id.ttaccount_agreement_layout);
        // The agreement row is hidden on this page.
        agreementLayout.setVisibility(View.GONE);

        TextView titleView = findViewById(R.id.ttaccount_page_title);
        titleView.setText(webAuthConfig.getTitle());

        progressBar = findViewById(R.id.web_progress);

        webView = findViewById(R.id.web_view);
        // The client goes through WebViewClientUtils.getRealWebViewClient, and its return value is
        // what gets installed; returning true from shouldOverrideUrlLoading stops the WebView from
        // loading the redirect itself.
        webView.setWebViewClient(WebViewClientUtils.getRealWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleRedirectUrl(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress bar shows only between page start and finish; the chrome client
                // below feeds it the 0–100 progress values.
                progressBar.setVisibility( View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // Render-process loss is handed to WebViewClientUtils, whose boolean tells the
                // WebView whether the loss was handled.
                return WebViewClientUtils.insertActionInMethod(view, detail);
            }
        }));

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);

        LogWrapper.debug(TAG, "web oauth load url: " + authUrl);
        webView.loadUrl(authUrl);
    }

    /**
     * Consumes (returns true) only http/https URLs whose host equals redirectHost, ignoring case,
     * and whose path starts with redirectPath minus its last character; every other URL returns
     * false and loads normally. With redirectPath "/auth/cb/", the prefix is "/auth/cb", so
     * "/auth/cb", "/auth/cb/done" and also "/auth/cbx" all match.
     */
    public boolean handleRedirectUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (host.equalsIgnoreCase(redirectHost)) {
                String path = uri.getPath();
                if (path.startsWith(redirectPath.substring(0, redirectPath.length() - 1))) {
                    LogWrapper.info(TAG, "web oauth redirect: " + url);
                    String code = uri.getQueryParameter("code");
                    String error = uri.getQueryParameter("error");
                    String errorDescription = uri.getQueryParameter("error_description");
                    String state = uri.getQueryParameter("state");
                    // When a state was configured, a missing or different returned state finishes
                    // with "csrf error" as both error and description, and any code is ignored.
                    if (!TextUtils.isEmpty(this.state) && !this.state.equals(state)) {
                        finishWithError("csrf error", "csrf error");
                    } else {
                        // code is checked before error; if neither is present, the URL is still
                        // consumed but the activity stays open on the current page.
                        if (!TextUtils.isEmpty(code)) {
                            finishWithCode(code);
                        }
                        if (!TextUtils.isEmpty(error)) {
                            finishWithError(error, errorDescription);
                        }
                    }

                    return true;
                }
            }
        }
        return false;
    }


    private void finishWithError(String error, String errorDescription) {
        Intent intent = new Intent();
        intent.putExtra("platform", platform);
        intent.putExtra("error", error);
        intent.putExtra("error_description", errorDescription);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void finishWithCode(String code) {
        Intent intent = new Intent();
        intent.putExtra("platform", platform);
        intent.putExtra("code", code);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The result comes back to the given activity's onActivityResult under requestCode; no launch
     * options bundle is passed.
     */
    public static void launch(Activity activity, int requestCode, WebAuthConfigEntity config) {
        Intent intent = new Intent(activity, WebAuthActivity.class);
        intent.putExtra(EXTRA_AUTH_CONFIG, config);
        activity.startActivityForResult(intent, requestCode, null);
    }

    /**
     * fix EnterTransitionCrash
     */
    @Override
    protected void onStop() {
        // super.onStop is reached only through stopAndRedraw, which calls callSuperOnStop, because
        // a static method cannot call super.
        stopAndRedraw(this);
    }

    public void callSuperOnStop() {
        super.onStop();
    }

    /**
     * fix EnterTransitionCrash
     */
    public static void stopAndRedraw(WebAuthActivity activity) {
        activity.callSuperOnStop();
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            Activity ctx = activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    ctx.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
                } catch (Throwable e) {
                }
            }
        }
    }
}
