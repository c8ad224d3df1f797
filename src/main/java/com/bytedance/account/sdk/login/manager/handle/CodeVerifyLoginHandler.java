/*
 * Handles an error response that asks the user to switch to SMS login. The handle method shows a
 * confirm dialog, confirming sends a verification SMS, and a successful send opens mobile login
 * with the returned ticket. Dialogs and login pages go to the last registered ICodeVerify when it
 * is still alive, and otherwise to a built-in tips dialog or a new login flow. Cancel, a failed
 * send and a finished send each report onHandleResult(true, false, null) to the caller's callback.
 */
package com.bytedance.account.sdk.login.manager.handle;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.XAccountImpl;
import com.bytedance.account.sdk.login.config.LoginFlowConfig;
import com.bytedance.account.sdk.login.ui.widget.AccountTipsDialog;
import com.bytedance.sdk.account.AccountSdkCallback;
import com.bytedance.sdk.account.AccountSdkResponse;
import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;
import com.bytedance.sdk.account.error.handler.ErrorHandler;
import com.bytedance.sdk.account.impl.BDAccountCommonApiImpl;
import com.bytedance.sdk.account.log.AccountLog;
import com.bytedance.sdk.account.param.SendCodeParam;
import com.bytedance.sdk.account.response.SendCodeResponseData;
import com.bytedance.sdk.account.settings.common.CommonConfigManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CodeVerifyLoginHandler extends AbsXAccountErrorHandler<CodeVerifyLoginHandler.ICodeVerify>
        implements ErrorHandler {

    /**
     * Callback a screen registers so that it draws the verify dialog and the login page itself
     * instead of using the built-in fallbacks.
     */
    public interface ICodeVerify {
        void showVerifyDialog(String description, Runnable confirm, Runnable cancel);

        void showLogin(Bundle params);
    }

    /**
     * Puts the ticket and number in the bundle together with fixed page_type and from_error_handle
     * values.
     */
    private void openMobileLogin(String mobileTicket, String mobileNum) {
        Bundle params = new Bundle();
        params.putString("mobile_ticket", mobileTicket);
        params.putString("mobile_num", mobileNum);
        params.putInt("page_type", 1000);
        params.putInt("from_error_handle", 1039);

        // A live registered callback receives the bundle. Otherwise, including when its soft
        // reference was cleared, a new login flow starts with the same bundle.
        final ICodeVerify codeVerify = getCurrent();
        if (codeVerify != null) {
            codeVerify.showLogin(params);
        } else {
            LoginFlowConfig config =
                    new LoginFlowConfig.Builder()
                            .setBundle(params)
                            .build();
            XAccountImpl.getInstance().startLoginFlow(config);
        }
    }

    /**
     * Reads data.mobile_ticket from the send-code result. A missing result, data object or ticket
     * gives an empty string, so login opens only when a ticket came back. The callback gets the
     * same (true, false, null) in both cases.
     */
    public void onVerifyResponse(BaseApiResponse response, String mobileNumber, HandlerCallback callback) {
        final JSONObject data = response.result != null ? response.result.optJSONObject("data") : null;
        final String mobileTicket = data != null ? data.optString("mobile_ticket") : "";
        if (!TextUtils.isEmpty(mobileTicket)) {
            openMobileLogin(mobileTicket, mobileNumber);
        }
        callback.onHandleResult(true, false, null);
    }

    /**
     * Both runnables must be non-null. The fallback dialog wires confirm to its positive button
     * and cancel to its negative button.
     */
    private void showConfirmDialog(String description, Runnable confirm, Runnable cancel) {
        final ICodeVerify codeVerify = getCurrent();
        if (codeVerify != null) {
            codeVerify.showVerifyDialog(description, confirm, cancel);
        } else {
            final AccountTipsDialog.DialogParams params = new AccountTipsDialog.DialogParams();
            params.msg = description;
            params.negativeBtnText = "取消";
            params.onNegativeClick = (dialog, which) -> cancel.run();
            params.positiveBtnText = "确定";
            params.onPositiveClick = (dialog, which) -> confirm.run();
            XAccountErrorHandlerHelper.showTipsDialog(params);
        }
    }

    /**
     * Requests an SMS code with type 24 and sends the verify ticket as the mobile_ticket extra.
     * The mobile number is not part of the request; it is only carried through to
     * onVerifyResponse.
     */
    public void sendVerifySms(String verifyTicket, final String mobileNumber, final HandlerCallback callback) {
        final Map<String, String> extraParams = new HashMap<>();
        extraParams.put("mobile_ticket", verifyTicket);

        final SendCodeParam sendCodeParam = new SendCodeParam.Builder(null, 24)
                .setExtraParams(extraParams)
                .build();

        // The injected network service is used only when the config switch is on and InitParams
        // supplies a service. Otherwise the SDK's own sendCode is called. Both paths end in
        // onVerifyResponse on success and report the same result on error.
        if (CommonConfigManager.getEnableXaccountInjectNetworkService() &&
                InitParams.getInstance().getNetworkService() != null) {
            InitParams.getInstance().getNetworkService().sendSmsCode(sendCodeParam, new CommonCallBack<CommonRequestResponse>() {
                @Override
                public void onSuccess(CommonRequestResponse response) {
                    onVerifyResponse(response, mobileNumber, callback);
                }

                @Override
                public void onError(CommonRequestResponse response, int errorCode) {
                    callback.onHandleResult(true, false, null);
                }
            });
        } else {
            BDAccountCommonApiImpl.getInstance().sendCode(sendCodeParam, new AccountSdkCallback<SendCodeResponseData>() {
                @Override
                public void onSuccess(AccountSdkResponse<SendCodeResponseData> response) {
                    // This path wraps its result, so the inner apiResponse is what gets parsed for
                    // the ticket.
                    onVerifyResponse(response.apiResponse, mobileNumber, callback);
                }

                @Override
                public void onError(AccountSdkResponse<SendCodeResponseData> response) {
                    callback.onHandleResult(true, false, null);
                }
            });
        }
    }

    /**
     * Claims the error only when data has a non-empty description, mobile_ticket and
     * verify_mobile, and need_guide_to_sms_login is true. Otherwise it returns false without
     * calling the callback, which leaves the error to other handlers. When it claims the error,
     * the callback is called later from the dialog, not here. Example: all three strings present
     * but the flag false gives false.
     */
    @Override
    public boolean handle(int errCode, Map<String, String> apiParams, BaseApiResponse response, HandlerCallback callback) {
        AccountLog.debug("CodeVerifyLoginHandler", "core handle");
        boolean handled = false;
        if (response != null && response.result != null) {
            final JSONObject data = response.result.optJSONObject("data");
            if (data != null) {
                final String description = data.optString("description", "");
                if (!TextUtils.isEmpty(description)) {
                    final String mobileTicket = data.optString("mobile_ticket", "");
                    final String mobileNumber = data.optString("verify_mobile", "");

                    if (!TextUtils.isEmpty(mobileTicket) && !TextUtils.isEmpty(mobileNumber)) {
                        final boolean needGuideToSmsLogin = data.optBoolean("need_guide_to_sms_login", false);
                        if (needGuideToSmsLogin) {
                            // The lambdas capture this response's ticket and number, so the SMS
                            // request uses them when the user confirms.
                            showConfirmDialog(description,
                                    () -> sendVerifySms(mobileTicket, mobileNumber, callback),
                                    () -> callback.onHandleResult(true, false, null));
                            handled = true;
                        }
                    }
                }
            }
        }
        return handled;
    }

    @Override
    public String getName() {
        return "force_mobile_login";
    }
}
