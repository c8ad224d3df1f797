/*
 * Shows a web page in its own activity with an optional title bar, reports open, load time, load
 * errors and close through EventReport, and hands a result string back to the caller. start
 * launches it for a result with "url" and "title" extras. onCreate reads those extras, reports the
 * open, then builds the views and loads the page. The page talks back through a JsBridgeModule
 * wired to verifyHandler, which stores the page's latest result and can close the activity. Back,
 * the close button and a close from the page all end in finishWithResult, and onDestroy reports
 * the same stored string.
 */
package com.bytedance.bdturing.comonui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.bdturing.EventReport;
import com.bytedance.bdturing.TuringVerifyWebView;
import com.bytedance.bdturing.VerifyWebViewListener;
import com.bytedance.bdturing.methods.IVerifyInnerHandler;
import com.bytedance.bdturing.methods.JsBridgeModule;
import com.bytedance.bdturing.methods.VerifyDialogHandler;
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;

public class CommonWebActivity extends AppCompatActivity implements View.OnClickListener {

    public TuringVerifyWebView webView;
    /**
     * Starts empty, so a close before the page posts anything returns and reports an empty string
     * rather than null.
     */
    public String result = "";
    private JsBridgeModule jsBridgeModule;
    private View titleBar;
    private String title;
    private String url;
    /**
     * Bridge callbacks from the page. A close returns the stored result, page-ready is also
     * forwarded to the web view, and each onResult overwrites the previous value.
     */
    private final IVerifyInnerHandler verifyHandler = new VerifyDialogHandler() {
        @Override
        public void onClose() {
            finishWithResult();
        }

        @Override
        public void onPageReady() {
            super.onPageReady();
            if (webView != null) {
                webView.notifyPageReady();
            }
        }

        @Override
        public void onResult(String result) {
            CommonWebActivity.this.result = result;
        }
    };
    private TextView titleView;

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventReport.reportWebClose(result);
    }

    private void readExtras() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    private void initViews() {
        titleBar = findViewById(R.id.idqq_auth_titlebar);
        // No title means no title bar at all, not an empty one.
        if (TextUtils.isEmpty(title)) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.VISIBLE);
        }

        findViewById(R.id.idqq_auth_action_bar_close).setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.idqq_auth_action_bar_title);
        titleView.setText((TextUtils.isEmpty(title)) ? "" : title);
        webView = (TuringVerifyWebView) findViewById(R.id.eas_web_view);

        // Captured before init and loadUrl, so the reported time covers setup plus page load. For
        // example, a start at 1000 ms and a finish at 1800 ms reports 800.
        final long startTime = System.currentTimeMillis();
        webView.init(new VerifyWebViewListener() {
            @Override
            public void onPageFinished() {
                EventReport.reportWebLoadTime(System.currentTimeMillis() - startTime);
            }

            @Override
            public void onLoadError(int errCode, String errMsg) {
                EventReport.reportWebLoadError(errCode, errMsg);
            }

            @Override
            public void onReceivedError(int errCode, String errMsg, String url) {
                EventReport.reportWebReceivedError(errCode, errMsg, url);
            }
        }, false);
        // Links verifyHandler to this web view before the first loadUrl.
        jsBridgeModule = new JsBridgeModule(verifyHandler, webView);
        webView.loadUrl(url);

    }

    /**
     * The result code is always 1. Callers tell outcomes apart only by the web_result string.
     */
    public void finishWithResult() {
        Intent result = new Intent();
        result.putExtra("web_result", this.result);
        setResult(1, result);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.idqq_auth_action_bar_close) {
            finishWithResult();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_activity_verify);
        // Must run before reportWebOpen and initViews, since both read title and url.
        readExtras();
        EventReport.reportWebOpen(title, url);
        initViews();
    }

    /**
     * Runs the real Activity.onStop first. Then, only when EnterTransitionCrashOptimizer has a
     * context and the API level is 21 or higher, it dispatches a pre-draw pass on the decor view,
     * swallowing any Throwable from it.
     */
    public static void forceDraw(CommonWebActivity activity) {
        activity.callSuperOnStop();
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            Activity activityAlias = activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    activityAlias.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
                } catch (Throwable e) {
                    //拦截异常capture exception
                }
            }
        }
    }


    /**
     * request comes back to the caller's onActivityResult as the request code, alongside result
     * code 1.
     */
    public static void start(Activity activity, int request, String title, String url) {
        Intent intent = new Intent(activity, CommonWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, request);
    }


    /**
     * Lets the static forceDraw reach Activity.onStop, since this class overrides onStop itself.
     */
    public void callSuperOnStop() {
        super.onStop();
    }

    @Override
    protected void onStop() {
        // stops the activity, then forces a pre-draw pass on the decor view
        CommonWebActivity.forceDraw(this);

    }
}
