/*
 * Starts and receives a Weixin authorization. launchWxAuth starts the app's .wxapi.WXEntryActivity
 * with is_auth, scope and state. onCreate builds an IWXAPI from the app id of the registered
 * IWeixinService, then either sends the request through Weixin.authorize or hands an incoming
 * intent to the API. onResp forwards SendAuth results to Weixin.onAuthResponse and finishes, and
 * onResume turns a return with no response into a cancel.
 */
package com.bytedance.sdk.account.platform.weixin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.sdk.account.platform.api.IWeixinService;
import com.bytedance.sdk.account.platform.base.AuthorizeFramework;
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;
import com.ralmedor.host.hook.StartMainActivityHook;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BaseWxEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            Weixin.onAuthResponse(resp);
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Intent intent = getIntent();
        // The first resume after a launch with is_auth only removes the extra. On a later resume
        // with the same intent the flag is gone, so the else branch decides whether a response is
        // still missing.
        if (intent != null && intent.getBooleanExtra("is_auth", false)) {
            intent.removeExtra("is_auth");
        } else {
            // ready still false means Weixin.authorize ran but onAuthResponse did not. A -2
            // response is therefore delivered, which Weixin.notifyError flags as a cancel.
            if (!Weixin.ready) {
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = -2; //用户取消
                onResp(resp);
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent in onResume return this response intent rather than the
        // original launch intent.
        setIntent(intent);
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IWeixinService weixinService = AuthorizeFramework.getService(IWeixinService.class);
        if (weixinService != null) {
            if (!TextUtils.isEmpty(weixinService.getAppId())) {
                wxApi = WXAPIFactory.createWXAPI(this, weixinService.getAppId());
            }
        }

        // Without a registered service or a non-empty app id there is no API to use, so the
        // activity closes at once.
        if (wxApi == null) {
            finish();
            return;
        }

        Intent intent = getIntent();
        boolean isAuth = intent.getBooleanExtra("is_auth", false);
        if (isAuth) {
            String scope = intent.getStringExtra("scope");
            String state = intent.getStringExtra("state");
            Weixin.authorize(wxApi, scope, state);
        } else {
            wxApi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    protected void onStop() {
        finishStop(this);
    }

    /**
     * super.onStop is reached through callSuperOnStop because a static method cannot use super.
     * Any Throwable from the pre-draw dispatch is swallowed, so stopping never fails on it.
     */
    public static void finishStop(BaseWxEntryActivity baseWxEntryActivity) {
        baseWxEntryActivity.callSuperOnStop();
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            Activity activity = (Activity) baseWxEntryActivity;
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    View view = activity.getWindow().getDecorView();
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    viewTreeObserver.dispatchOnPreDraw();
                } catch (Throwable e) {

                }
            }
        }
    }

    public void callSuperOnStop() {
        super.onStop();
    }

    public static void startIntent(Context context, Intent intent){
        StartMainActivityHook.fixIntentFlag(intent);
        context.startActivity(intent);
    }
    public static boolean launchWxAuth(Context context, String scope, String state) {
        try {
            Intent intent = new Intent();
            // The target class name is built from the calling app's package; for example, package
            // com.example.app gives com.example.app.wxapi.WXEntryActivity.
            intent.setComponent(new ComponentName(context, context.getPackageName() + ".wxapi" + ".WXEntryActivity"));
            intent.putExtra("is_auth", true);
            intent.putExtra("scope", scope);
            intent.putExtra("state", state);
            // NEW_TASK is needed when starting from a non-Activity context, such as the
            // application context that WeiXinServiceImpl passes.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startIntent(context, intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
