/*
 * Drives a mobile-number change by two routes: verify the current number, with a safety check and
 * an SMS code when needed, or skip it, then send a code to the new number and open a code-input
 * page. The safe flag and ticket from the verify step are shared state: later sends pass the
 * ticket, and navigation bundles carry it. Each request goes through an injected network service
 * when the config enables one and it is supplied, otherwise through ChangeMobileHelper. Result
 * handlers return early when no view is attached. Send failures reach the flow manager's
 * interceptor first, then a view error or, for new-number conflicts, a conflict step.
 */
package com.bytedance.account.sdk.login.ui.change.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.listener.BindConflictListener;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.flow.ChangeMobileFlow;
import com.bytedance.account.sdk.login.ui.base.BaseBusinessPresenter;
import com.bytedance.account.sdk.login.ui.change.contract.ChangeMobileContract;
import com.bytedance.account.sdk.login.ui.widget.AccountTipsDialog;
import com.bytedance.account.sdk.login.util.KeyboardController;
import com.bytedance.account.sdk.login.util.LogWrapper;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.sdk.account.AccountSdkCallback;
import com.bytedance.sdk.account.AccountSdkResponse;
import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.callback.SafeVerifyCallback;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;
import com.bytedance.sdk.account.api.response.SafeVerifyResponse;
import com.bytedance.sdk.account.helper.ChangeMobileHelper;
import com.bytedance.sdk.account.param.SafeVerifyParam;
import com.bytedance.sdk.account.param.SendCodeParam;
import com.bytedance.sdk.account.response.SendCodeResponseData;
import com.bytedance.sdk.account.settings.common.CommonConfigManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeMobilePresenter extends BaseBusinessPresenter<ChangeMobileContract.View> implements ChangeMobileContract.Presenter {

    /**
     * Fetched in onCreate, so it must run before any request; passed to monitoring and the
     * interceptor, and its config supplies the bind-conflict listener.
     */
    private ChangeMobileFlow flow;
    /**
     * Built only in the conflict branch of handleSendCodeResponse and kept here so releaseContext
     * can dismiss it.
     */
    private AccountTipsDialog tipsDialog;

    /**
     * Set from verify responses, restored from the saved bundle and cleared by resetState and
     * restartOriginBind; may be null, or empty when a response lacks the key.
     */
    public String ticket;
    /**
     * True only when a verify response said so; together with a non-empty ticket it lets the
     * old-number route skip the SMS code.
     */
    private boolean safe;

    @Override
    public boolean isSafe() {
        return safe;
    }

    public ChangeMobilePresenter(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedData) {
        super.onCreate(savedData);
        if (savedData != null) {
            // Reads the same "verify_mobile_ticket" key that the navigation bundles write, so a
            // recreated presenter keeps the ticket from an earlier verify step.
            ticket = savedData.getString("verify_mobile_ticket");
        }

        flow = XAccountFlowManager.getInstance().getChangeMobileFlow();
        // A static setting on SendCodeParam, taken from isSmsLoginMode, set before any code is
        // sent from this presenter.
        SendCodeParam.setUse6Digits(isSmsLoginMode());
    }

    @Override
    public void releaseContext() {
        super.releaseContext();
        // The conflict dialog is only created in this class, so the isShowing check covers both a
        // dialog that was never shown and one already closed.
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
    }

    /**
     * Error path for verify requests: it drops safe and ticket so the next attempt starts without
     * a stale ticket, and it returns the view to number entry.
     */
    public void resetState() {
        if (!isViewAttached()) {
            return;
        }
        getView().dismissLoading();
        safe = false;
        ticket = null;
        getView().showMobileInput();
    }

    @Override
    public void verifyWithoutOldMobile() {
        // Unlike the result handlers, this does not check for an attached view, so callers must
        // invoke it while the view is attached.
        getView().showLoading();
        // The same two-part condition picks the transport in every request method; if the service
        // is null, the helper path is used even when the config flag is on.
        if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getNetworkService() != null) {
            SafeVerifyParam param = new SafeVerifyParam.Builder()
                    .setTarget("change_mobile_without_old_mobile")
                    .setScene("change_mobile_without_old_mobile")
                    .build();
            initParams.getNetworkService().safeVerify(param, new CommonCallBack<CommonRequestResponse>() {
                @Override
                public void onError(CommonRequestResponse response, int error) {
                    resetState();
                }

                @Override
                public void onSuccess(CommonRequestResponse response) {
                    handleSafeVerifyResponse(response);
                }
            });
        } else {
            ChangeMobileHelper.verifyChangeWithoutOldMobile(new SafeVerifyCallback() {
                @Override
                public void onError(SafeVerifyResponse response, int error) {
                    resetState();
                }

                @Override
                public void onSuccess(SafeVerifyResponse response) {
                    handleSafeVerifyResponse(response);
                }
            });
        }
    }

    /**
     * When result is null, safe and ticket keep their previous values. Missing keys yield false
     * and "" through optBoolean and optString. Number entry is shown either way, so a successful
     * response always moves on to the new number, even when safe is false.
     */
    public void handleSafeVerifyResponse(BaseApiResponse response) {
        if (!isViewAttached()) {
            return;
        }
        getView().dismissLoading();
        if (response.result != null) {
            safe = response.result.optBoolean("safe");
            ticket = response.result.optString("ticket");
        }

        getView().showMobileInput();
    }

    @Override
    public void verifyOriginMobile(String areaCode, String mCode) {
        verifyOriginBind(areaCode, mCode);
    }

    @Override
    public void sendNewMobileCode(String areaCode, String mobileNum) {
        // Plain concatenation with no separator: "+44" and "7000000000" become "+447000000000".
        String mobile = areaCode + mobileNum;
        KeyboardController.hideKeyboard(getContext());
        getView().showLoading();
        LogWrapper.info("ChangeMobilePresenter", "send code to new mobile, has ticket: " + !TextUtils.isEmpty(ticket));
        MonitorUtils.changeMobileSubmit(safe, "change_new_bind");
        // Unlike the other sends, this one always uses ChangeMobileHelper whatever the injection
        // setting. The ticket may be null when the old-number step was skipped or failed.
        ChangeMobileHelper.sendBindNewMobileCode(mobile, ticket, false, new AccountSdkCallback<SendCodeResponseData>() {
            @Override
            public void onSuccess(AccountSdkResponse<SendCodeResponseData> data) {
                // State 2 and send type 20 tell the code-input page that the code went to the new
                // number; the ticket field travels in the bundle.
                navigateToCodeInput(areaCode, mobileNum, 2, ticket, 20, "change_new_bind");
            }

            @Override
            public void onError(AccountSdkResponse<SendCodeResponseData> data) {
                // isConflict is true only on this path, so only a new-number send can reach the
                // bind-conflict dialog.
                handleSendCodeResponse(data.apiResponse, areaCode, mobileNum, ticket, "change_new_bind", 20, true);
            }
        });
    }

    /**
     * Used when a helper-path safety check fails: it clears safe and ticket first, so the code
     * page gets no ticket, and then falls back to an SMS code on the old number.
     */
    public void restartOriginBind(String areaCode, String mCode) {
        if (!isViewAttached()) {
            return;
        }
        safe = false;
        ticket = null;
        sendOriginCode(areaCode, mCode);
    }

    /**
     * The old number is checked for safety first; an SMS code is sent only when the check does not
     * return safe with a ticket.
     */
    private void verifyOriginBind(String areaCode, String phone) {
        getView().showLoading();
        String mobile = areaCode + phone;

        // Reported with safe fixed at false, because no verify result exists yet at this point.
        MonitorUtils.changeMobileSubmit(false, "change_origin_bind");
        if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getNetworkService() != null) {
            SafeVerifyParam param = new SafeVerifyParam.Builder()
                    .setTarget("change_mobile")
                    .setScene("change_mobile")
                    .setOldMobile(mobile)
                    .build();
            initParams.getNetworkService().safeVerify(param, new CommonCallBack<CommonRequestResponse>() {
                @Override
                public void onSuccess(CommonRequestResponse response) {
                    handleOriginBindVerify(response, areaCode, phone);
                }

                @Override
                public void onError(CommonRequestResponse response, int error) {
                    // The injected-service failure returns to number entry, while the helper
                    // failure below goes straight on to an SMS code for the old number.
                    resetState();
                }
            });
        } else {
            ChangeMobileHelper.verifyChangeMobile(mobile, new SafeVerifyCallback() {
                @Override
                public void onSuccess(SafeVerifyResponse response) {
                    handleOriginBindVerify(response, areaCode, phone);
                }

                @Override
                public void onError(SafeVerifyResponse response, int error) {
                    restartOriginBind(areaCode, phone);
                }
            });
        }
    }

    /**
     * With result {"safe":true,"ticket":"t1"} the view goes straight to new-number input. With
     * {"safe":true,"ticket":""} or safe false it sends a code to the old number instead. A null
     * result leaves the earlier values to decide.
     */
    public void handleOriginBindVerify(BaseApiResponse response, String areaCode, String mCode) {
        if (!isViewAttached()) {
            return;
        }
        if (response.result != null) {
            safe = response.result.optBoolean("safe");
            ticket = response.result.optString("ticket");
        }
        if (!safe || TextUtils.isEmpty(ticket)) {
            sendOriginCode(areaCode, mCode);
        } else {
            getView().showMobileInput();
            // Loading stays visible on the SMS branch, since sendOriginCode shows it again and the
            // navigation or error handler dismisses it.
            getView().dismissLoading();
            MonitorUtils.changeMobileResult(true, "change_origin_bind", true, 0, null);
        }
    }

    /**
     * Sends code type 28 to the old number. On success the page gets state 1 and no ticket,
     * because a null ticket argument makes navigateToCodeInput skip the ticket key. Failures are
     * never treated as conflicts.
     */
    private void sendOriginCode(String areaCode, String phone) {
        String mobile = areaCode + phone;
        KeyboardController.hideKeyboard(getContext());
        getView().showLoading();
        int sendCodeType = 28;
        if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getNetworkService() != null) {
            SendCodeParam codeParam = new SendCodeParam.Builder(mobile, sendCodeType).build();
            initParams.getNetworkService().sendSmsCode(codeParam, new CommonCallBack<CommonRequestResponse>() {

                @Override
                public void onSuccess(CommonRequestResponse response) {
                    navigateToCodeInput(areaCode, phone, 1, null, sendCodeType, "change_origin_bind");
                }

                @Override
                public void onError(CommonRequestResponse response, int error) {
                    handleSendCodeResponse(response, areaCode, phone, null, "change_origin_bind", sendCodeType, false);
                }
            });
        } else {
            ChangeMobileHelper.sendChangeMobileCode(mobile, new AccountSdkCallback<SendCodeResponseData>() {
                @Override
                public void onSuccess(AccountSdkResponse<SendCodeResponseData> data) {
                    navigateToCodeInput(areaCode, phone, 1, null, sendCodeType, "change_origin_bind");
                }

                @Override
                public void onError(AccountSdkResponse<SendCodeResponseData> data) {
                    handleSendCodeResponse(data.apiResponse, areaCode, phone, null, "change_origin_bind", sendCodeType, false);
                }
            });
        }

    }

    /**
     * Reached only from the conflict branch when the listener ignores conflicts: it resends type
     * 26 with code type 1 and the current ticket as secondary ticket, and on success opens the
     * code page in state 3.
     */
    private void sendVerifyCode(String areaCode, String mCode) {
        String mobile = areaCode + mCode;
        getView().showLoading();
        int sendCodeType = 26;
        if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getNetworkService() != null) {
            SendCodeParam codeParam = new SendCodeParam.Builder(mobile, sendCodeType)
                    .setCodeType(1)
                    .setSecondaryTicket(ticket)
                    .build();
            initParams.getNetworkService().sendSmsCode(codeParam, new CommonCallBack<CommonRequestResponse>() {
                @Override
                public void onSuccess(CommonRequestResponse response) {
                    navigateToNewMobileInput(areaCode, mCode);
                }

                @Override
                public void onError(CommonRequestResponse response, int error) {
                    handleSmsCodeResponse(response, mobile);
                }
            });
        } else {
            ChangeMobileHelper.sendChangeMobileCodeWithTicket(mobile, ticket, new AccountSdkCallback<SendCodeResponseData>() {
                @Override
                public void onSuccess(AccountSdkResponse<SendCodeResponseData> data) {
                    navigateToNewMobileInput(areaCode, mCode);
                }

                @Override
                public void onError(AccountSdkResponse<SendCodeResponseData> data) {
                    handleSmsCodeResponse(data.apiResponse, mobile);
                }
            });
        }
    }

    /**
     * Failure handler for sendVerifyCode; it differs from handleSendCodeResponse in that it
     * reports no change-mobile result and has no conflict branch.
     */
    public void handleSmsCodeResponse(BaseApiResponse response, String mobile) {
        int sendCodeType = 26;
        if (!isViewAttached()) {
            return;
        }
        getView().dismissLoading();

        // An empty or null server message falls back to defaultText from the base presenter, so
        // the monitor and view always get some text.
        String tipsText = TextUtils.isEmpty(response.errorMsg) ? defaultText : response.errorMsg;
        MonitorUtils.sendSms(flow, false, sendCodeType, "text", false, response.error, tipsText);

        JSONObject data = null;
        if (response.result != null) {
            data = response.result.optJSONObject("data");
        }
        JSONObject params = new JSONObject();
        try {
            params.put("mobile", mobile);
            // org.json's put removes the key when the value is null, so with no ticket the params
            // carry only the mobile.
            params.put("verify_ticket", ticket);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A true result means the flow manager took over this error code (scene 100), and the view
        // shows nothing further.
        if (XAccountFlowManager.interceptRequest(flow, 100, response.error, tipsText, params, data)) {
            return;
        }
        getView().isValidInput(tipsText);
    }

    /**
     * Shared success path for both code sends: it dismisses loading, switches the view to code
     * input, opens page 1001 with the number, area code and state, then records both send and
     * change results as successful.
     */
    public void navigateToCodeInput(String areaCode, String mobile, int state, String ticket, int sendCodeType, String monitorEventName) {
        if (!isViewAttached()) {
            return;
        }
        getView().dismissLoading();
        getView().showCodeInput();

        // data transmission
        Bundle bundle = new Bundle();
        bundle.putString("mobile_num", mobile);
        bundle.putString("area_code", areaCode);
        bundle.putInt("change_mobile_state", state);
        // The ticket argument only decides whether the key is written; the value written is the
        // field. The old-number send passes null and omits it, while the new-number send passes
        // the field itself.
        if (ticket != null) {
            bundle.putString("verify_mobile_ticket", this.ticket);
        }
        getView().getPageNavigator().goToPage(1001, bundle);
        MonitorUtils.sendSms(flow, false, sendCodeType, "text", true, 0, null);
        MonitorUtils.changeMobileResult(false, monitorEventName, true, 0, null);
    }

    /**
     * Unlike navigateToCodeInput, this always writes the ticket, even null, and records only the
     * SMS monitor event. State 3 marks a resend after a conflict.
     */
    public void navigateToNewMobileInput(String areaCode, String mobile) {
        if (!isViewAttached()) {
            return;
        }
        getView().dismissLoading();
        getView().showCodeInput();
        MonitorUtils.sendSms(flow, false, 26, "text", true, 0, null);
        // data transmission
        Bundle bundle = new Bundle();
        bundle.putString("mobile_num", mobile);
        bundle.putString("area_code", areaCode);
        bundle.putInt("change_mobile_state", 3);
        bundle.putString("verify_mobile_ticket", ticket);
        getView().getPageNavigator().goToPage(1001, bundle);
    }

    /**
     * Failure path for code sends. It reports the error, offers it to the flow interceptor, then
     * either shows the message or, for conflicts on the new-number path, resends with the ticket
     * or builds a dialog.
     */
    public void handleSendCodeResponse(BaseApiResponse response, String areaCode, String mCode, String ticket, String monitorEventName, int sendCodeType, boolean isConflict) {
        if (!isViewAttached()) {
            return;
        }
        getView().dismissLoading();

        String tipsText = TextUtils.isEmpty(response.errorMsg) ? defaultText : response.errorMsg;
        MonitorUtils.sendSms(flow, false, sendCodeType, "text", false, response.error, tipsText);
        // The event name decides which step the failure is counted under: "change_origin_bind" or
        // "change_new_bind".
        MonitorUtils.changeMobileResult(false, monitorEventName, false, response.error, tipsText);

        JSONObject data = null;
        if (response.result != null) {
            data = response.result.optJSONObject("data");
        }
        JSONObject params = new JSONObject();
        try {
            // The same concatenation as the send, so the interceptor sees the exact number that
            // was used.
            params.put("mobile", areaCode + mCode);
            if (ticket != null) {
                params.put("verify_ticket", this.ticket);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (XAccountFlowManager.interceptRequest(flow, 100, response.error, tipsText, params, data)) {
            return;
        }

        // Error 1057 with isConflict true falls through to conflict handling. Error 1057 from the
        // old-number path, or error 2003 from either path, just passes the text to isValidInput.
        if (!isConflict || (response.error != 1057
                && response.error != 1001)) {
            getView().isValidInput(tipsText);
            return;
        }

        // flow can be null if the flow manager returned none, in which case no listener exists and
        // the dialog is always built.
        BindConflictListener bindConflictListener = null;
        if (flow != null) {
            bindConflictListener = flow.getConfig().getBindConflictListener();
        }
        // A listener that ignores conflicts skips the dialog and resends to the same number with
        // the ticket.
        if (bindConflictListener != null && bindConflictListener.isConflictIgnored()) {
            sendVerifyCode(areaCode, mCode);
            return;
        }
        // Texts come from resource ids and colours from the view's palette. The first button
        // finishes the whole page navigator, and the second only steps the view back.
        tipsDialog = new AccountTipsDialog.Builder(getContext())
                .setTitle(getContext().getResources().getString(2130903150))
                .setMessage(getContext().getString(2130903176))
                .setFirstButton(getContext().getResources().getString(2130903128),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                getView().getPageNavigator().finish();
                            }
                        })
                .setSecondButton(getContext().getResources().getString(2130903149),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                getView().goBack();
                            }
                        })
                .setColorPalette(getView().getColorPalette()).create();
    }
}
