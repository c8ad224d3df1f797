/*
 * Provides account info lookup and the logout flow. Logout calls funnel from logout through
 * logoutWithExtra into logoutWithContent, which builds a callback that merges extra parameters and
 * starts ApiLogoutThread. When TTTokenManager has a LogoutProcessor, that processor decides when
 * the callback runs and is told about the response afterwards. Otherwise a confirmation dialog may
 * be shown, and its button runs the callback.
 */
package com.bytedance.sdk.account.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.account.ApiLogoutThread;
import com.bytedance.sdk.account.api.IBDAccountCoreApi;
import com.bytedance.sdk.account.api.call.AbsApiCall;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.LogoutApiResponse;
import com.bytedance.sdk.account.api.callback.GetAccountInfoCallback;
import com.bytedance.sdk.account.dialog.AccountButtonParams;
import com.bytedance.sdk.account.dialog.AccountDialogParams;
import com.bytedance.sdk.account.job.GetAccountInfoJob;
import com.ss.android.TTAccountConfig;
import com.ss.android.account.TTAccountInit;
import com.ss.android.token.LogoutContent;
import com.ss.android.token.LogoutProcessor;
import com.ss.android.token.TTTokenManager;

import java.util.Map;

public class BDAccountCoreApiImpl implements IBDAccountCoreApi {

    Context context;

    private static volatile BDAccountCoreApiImpl instance;

    /**
     * Uses getConfig rather than getConfigMayNull, so this path needs the config to be set; the
     * constructor's null-config branch matters only for direct getInstanceWithContext callers.
     */
    public static IBDAccountCoreApi getInstance() {
        return BDAccountCoreApiImpl.getInstanceWithContext(TTAccountInit.getConfig().getApplicationContext());
    }

    /**
     * Prefers the config's application context; without a config it falls back to the given
     * context's application context, so a passed Activity is not stored.
     */
    private BDAccountCoreApiImpl(Context context) {
        TTAccountConfig config = TTAccountInit.getConfigMayNull();
        if (config == null) {
            this.context = context.getApplicationContext();
        } else {
            this.context = config.getApplicationContext();
        }
    }

    /**
     * 获得 BDAccountCoreApiImpl 单例的入口
     */
    static IBDAccountCoreApi getInstanceWithContext(Context context) {
        // Only the first call's context counts; once the instance exists, later contexts are
        // ignored.
        if (instance == null) {
            synchronized (BDAccountCoreApiImpl.class) {
                if (instance == null) {
                    instance = new BDAccountCoreApiImpl(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void getAccountInfo(String sourceType, GetAccountInfoCallback callback) {
        GetAccountInfoJob.create(context, sourceType, callback).start();
    }

    /**
     * 通用退出登录逻辑
     */
    @Override
    public void logout(String srcType, Map extras, AbsApiCall<LogoutApiResponse> apiCall) {
        // Passes null as the extra object.
        logoutWithExtra(srcType, extras, null, apiCall);
    }

    @Override
    public void logoutWithExtra(String srcType, Map extras, Object extra, AbsApiCall<LogoutApiResponse> apiCall) {
        // Builds a LogoutContent from srcType alone.
        logoutWithContent(srcType, extras, extra, new LogoutContent(srcType), apiCall);
    }

    @Override
    public void logoutWithContent(final String srcType, final Map extras, final Object extra, LogoutContent content, final AbsApiCall<LogoutApiResponse> apiCall) {
        // A null content is replaced the same way logoutWithExtra builds one, so the processor and
        // dialog code never receive null.
        if (content == null) {
            content = new LogoutContent(srcType);
        }
        final LogoutContent finalContent = content;
        // Merge rules: with extras {a=1} and map {b=2}, b is put into extras and the mutated
        // {a=1,b=2} is sent; with null extras the map is sent alone; with a null or empty map the
        // extras are sent unchanged. Since putAll writes into the caller's map, extras must be
        // mutable whenever the map is non-empty.
        final LogoutProcessor.BeforePassportLogoutCallback callback = new LogoutProcessor.BeforePassportLogoutCallback() {
            @Override
            public void onFinish(Map<String, String> map, Object extra) {
                // 将 map 合并进 extras
                if (map != null && !map.isEmpty()) {
                    if (extras != null) {
                        extras.putAll(map);
                        map = extras;
                    }
                } else {
                    map = extras;
                }
                ApiLogoutThread.create(context, srcType, map, new AbsApiCall() {
                    @Override
                    public void onResponse(BaseApiResponse baseApiResponse) {
                        dispatchResponse((LogoutApiResponse) baseApiResponse);
                    }

                    // The caller's apiCall hears the response first, then afterPassportLogout gets
                    // the same content, response and extra; the processor is looked up again at
                    // response time.
                    public void dispatchResponse(LogoutApiResponse response) {
                        if (apiCall != null) {
                            apiCall.dispatchOnResponse(response);
                        }

                        // 退登接口返回并回调后通知 LogoutProcessor
                        if (TTTokenManager.getLogoutProcessor() != null) {
                            TTTokenManager.getLogoutProcessor().afterPassportLogout(finalContent, response, extra);
                        }
                    }
                }).start();
            }
        };
        // With a processor present, the rest of this method is skipped: no dialog is shown and
        // logout continues only if the processor calls onFinish.
        if (TTTokenManager.getLogoutProcessor() != null) {
            // 由 LogoutProcessor 处理退登前流程
            TTTokenManager.getLogoutProcessor().beforePassportLogout(content, extra, callback);
        } else {
            // 无 LogoutProcessor 时展示 sessionMessage
            boolean fromService = "frontier".equals(srcType) || "sdk_expired_logout".equals(srcType) || "device_transfer".equals(srcType);
            // Title and message stay empty unless srcType is one of the three values checked
            // above, and an empty title skips the dialog.
            String title = "";
            String message = "";
            // A session message used as title gives a title-only dialog; otherwise the title is
            // the passport_account_logged_out_on_other_device string and the message is the
            // session text. Empty session text falls back to the session-expired string.
            if (fromService) {
                SessionMessage sm = content.getSessionMessage();
                if (sm != null) {
                    if (sm.useMessageAsTitle()) {
                        title = TextUtils.isEmpty(sm.getMessage()) ? context.getString(R.string.passport_session_expired_warning_content) : sm.getMessage();
                    } else {
                        title = context.getString(R.string.passport_account_logged_out_on_other_device);
                        message = TextUtils.isEmpty(sm.getMessage()) ? context.getString(R.string.passport_session_expired_warning_content) : sm.getMessage();
                    }
                } else {
                    title = context.getString(R.string.passport_account_logged_out_on_other_device);
                    message = context.getString(R.string.passport_session_expired_warning_content);
                }
            }
            if (!TextUtils.isEmpty(title)) {
                AccountDialogParams.Builder builder = new AccountDialogParams.Builder()
                        .setTitle(title)
                        .setFirstButton(new AccountButtonParams(
                                context.getString(R.string.confirm),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        callback.onFinish(extras, extra);
                                    }
                                }));
                if (!TextUtils.isEmpty(message)) {
                    builder.setMessage(message);
                }
                // When show succeeds the method returns and logout continues only from the confirm
                // button; if the dialog is not shown, control falls through and logout proceeds at
                // once.
                if (builder.show()) {
                    return;
                }
            }
            // Passing extras as the map means the merge step only re-adds extras to itself.
            callback.onFinish(extras, extra);
        }
    }
}
