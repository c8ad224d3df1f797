/*
 * Offers login through a saved account on a trusted device, and falls back to another page when
 * that is not possible. verifySafeEnv looks up the current saved login; if there is one for an
 * account other than the entered one, it stores that account, shows it and asks the server whether
 * the device can log in in one step, keeping any ticket in canOneLogin and oneLoginTicket.
 * handleCaptcha later uses that ticket with deviceOneLoginContinue, or the inherited startLogin
 * when no ticket came back. Failures of the ticket login, and of other logins in onLoginFailed2,
 * fail the flow, report to the monitor and pass through the interceptor and the passport handler
 * before the view is changed.
 */
package com.bytedance.account.sdk.login.ui.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.manager.FlowResp;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.handle.PassportResultHandler;
import com.bytedance.account.sdk.login.monitor.XAccountLoginMethodHelper;
import com.bytedance.account.sdk.login.monitor.XAccountMonitorParams;
import com.bytedance.account.sdk.login.ui.login.contract.SafeEnvLoginContract;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.UserApiResponse;
import com.bytedance.sdk.account.api.callback.CanDeviceOneLoginCallback;
import com.bytedance.sdk.account.api.callback.DeviceOneLoginContinueCallback;
import com.bytedance.sdk.account.api.response.CanDeviceOneLoginResponse;
import com.bytedance.sdk.account.api.response.DeviceOneLoginContinueResponse;
import com.bytedance.sdk.account.impl.BDAccountAPIV3Impl;
import com.bytedance.sdk.account.impl.BDAccountDelegateInner;
import com.bytedance.sdk.account.save.callback.QueryCallback;
import com.bytedance.sdk.account.save.entity.LoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class SafeEnvLoginPresenter extends BaseLoginPresenter<SafeEnvLoginContract.View> implements SafeEnvLoginContract.Presenter {
    /**
     * Turns true only when the server returns a non-empty ticket; no method of this class sets it
     * back to false, and needSafeEnv returns it.
     */
    public boolean canOneLogin;
    public String oneLoginTicket;
    /**
     * Within this class it is set only by verifySafeEnv when it shows a saved login, and getMobile
     * returns it.
     */
    public String savedAccount;

    @Override
    public String getMobile() {
        return savedAccount;
    }

    public void checkDeviceOneLogin() {
        // Either outcome leads to showSafeEnvVerify while the view is attached; an error leaves
        // canOneLogin and the ticket as they were.
        BDAccountAPIV3Impl.getInstance().canDeviceOneLogin(new CanDeviceOneLoginCallback() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                handleSuccess((CanDeviceOneLoginResponse) response);
            }

            public void handleSuccess(CanDeviceOneLoginResponse response) {
                if (isViewAttached()) {
                    if (response != null && !TextUtils.isEmpty(response.ticket)) {
                        canOneLogin = true;
                        oneLoginTicket = response.ticket;
                    }
                    getView().showSafeEnvVerify();
                }
            }

            @Override
            public void onError(BaseApiResponse response, int errorCode) {
                handleError((CanDeviceOneLoginResponse) response, errorCode);
            }

            public void handleError(CanDeviceOneLoginResponse response, int errorCode) {
                if (isViewAttached()) {
                    getView().showSafeEnvVerify();
                }
            }
        });
    }

    /**
     * Has no attach check of its own; both callers in verifySafeEnv check before calling it.
     */
    public void showLoginFallback() {
        getView().showLoading();
        getView().switchPage(1, null);
    }

    public SafeEnvLoginPresenter(Context context) {
        super(context);
    }

    @Override
    public void handleCaptcha(String verify) {
        // With a ticket, the verify string is ignored and the device ticket is used instead.
        if (canOneLogin) {
            loginWithDeviceOneClick();
        } else {
            startLogin(verify, false);
        }
    }

    public void loginWithDeviceOneClick() {
        getView().hideLoading();
        // Sets the inherited monitor method and clears agreeRequired before the request is sent.
        monitorLoginMethod = "trustdevice_one_click";
        agreeRequired = false;
        MonitorUtils.loginSubmitWithParams("trustdevice_one_click", null, false);
        accountApi.deviceOneLoginContinue(oneLoginTicket, new DeviceOneLoginContinueCallback() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                handleSuccess((DeviceOneLoginContinueResponse) response);
            }

            public void handleSuccess(DeviceOneLoginContinueResponse response) {
                if (isViewAttached()) {
                    getView().showLoading();
                    XAccountFlowManager.succeedFlow(loginFlow);
                    MonitorUtils.loginResultWithParams("trustdevice_one_click", null, true, response.userInfo.isNewUser, 0, null);
                    getView().getAccountHost().finishPage();
                }
            }

            @Override
            public void onError(BaseApiResponse response, int errorCode) {
                handleError((DeviceOneLoginContinueResponse) response, errorCode);
            }

            public void handleError(DeviceOneLoginContinueResponse response, int errorCode) {
                if (isViewAttached()) {
                    getView().showLoading();
                    // The flow gets the raw errorMsg, which may be empty, while the monitor and
                    // the view below get the message defaulted to defaultText.
                    XAccountFlowManager.failFlow(loginFlow, FlowResp.ofError(errorCode, response.errorMsg));
                    String errorMsg = (TextUtils.isEmpty(response.errorMsg)) ? defaultText : response.errorMsg;
                    MonitorUtils.loginResultWithParams("trustdevice_one_click",
                            null, false, false, errorCode, errorMsg);

                    JSONObject jsonResponse = (response.result != null) ? response.result.optJSONObject("data") : null;
                    JSONObject request = new JSONObject();
                    try {
                        request.put("one_login_ticket", oneLoginTicket);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Interception point 105 gets the ticket as the request; when it or the
                    // passport handler takes the error, nothing is shown.
                    if (XAccountFlowManager.interceptRequest(loginFlow, 105, errorCode, errorMsg, request, jsonResponse)) {
                        return;
                    }
                    if (PassportResultHandler.handleApiResponse(getView(), response)) {
                        return;
                    }
                    // Code 2029 shows the developer_error text and switches the view to page 1,
                    // the same page showLoginFallback uses; -1008 shows nothing, and other codes
                    // show their message.
                    if (errorCode == 2029) {
                        getView().showMessage(getContext().getResources().getString(R.string.developer_error));
                        getView().switchPage(1, null);
                    } else if (errorCode != -1008) {
                        getView().showMessage(errorMsg);
                    }
                }
            }
        });
    }

    @Override
    public boolean needSafeEnv() {
        return canOneLogin;
    }

    @Override
    public void verifySafeEnv(String account) {
        getView().hideLoading();
        BDAccountDelegateInner.getSaveApi().queryCurrent(new QueryCallback() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                if (!isViewAttached()) {
                    return;
                }
                // Fall back unless there is a saved login for an account other than the given one.
                if (loginInfo == null || (!TextUtils.isEmpty(account) && account.equals(loginInfo.getAccount()))) {
                    showLoginFallback();
                } else {
                    savedAccount = loginInfo.getAccount();
                    getView().showLoginInfo(loginInfo);
                    // showLoginInfo runs before the ticket check, so the saved account is on
                    // screen while checkDeviceOneLogin waits for the server.
                    checkDeviceOneLogin();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (isViewAttached()) {
                    // A failed lookup falls back the same way as having no saved login.
                    showLoginFallback();
                }
            }
        });
    }

    @Override
    public void onLoginFailed2(String loginMethod, UserApiResponse apiRes, boolean showTitle) {
        if (isViewAttached()) {
            getView().showLoading();
            int realCode;
            String realMessage;
            // For -1001 and -1004 the detail code and message replace the top-level ones, so error
            // -1001 with detailErrorCode d reports d; any other error is used as it is.
            if (apiRes.error == -1001) {
                realCode = apiRes.detailErrorCode;
                realMessage = apiRes.detailErrorMsg;
            } else if (apiRes.error == -1004) {
                realCode = apiRes.detailErrorCode;
                realMessage = apiRes.detailErrorMsg;
            } else {
                realCode = apiRes.error;
                realMessage = apiRes.errorMsg;
            }
            XAccountFlowManager.failFlow(loginFlow, FlowResp.ofLoginError(loginMethod, realCode, realMessage));
            XAccountMonitorParams.LoginParam loginParam = new XAccountMonitorParams.LoginParam()
                    .setPhone(XAccountLoginMethodHelper.instance.mapPlatformName(loginMethod))
                    .setRequestCode(realCode)
                    .setErrorMessage(realMessage)
                    .setShowTitle(showTitle);
            MonitorUtils.loginResult(loginParam);
            JSONObject response = (apiRes.result != null) ? apiRes.result.optJSONObject("data") : null;
            // Interception point 104 gets the login method and no request object.
            if (XAccountFlowManager.interceptLoginRequest(loginFlow, 104, loginMethod, realCode, realMessage, null, response)) {
                return;
            }
            // Unlike the one-click path, -1008 gets no exception here: anything the passport
            // handler does not take shows developer_error and moves the host to page 3.
            if (!PassportResultHandler.handleApiResponse(getView(), apiRes)) {
                getView().showMessage(getContext().getResources().getString(R.string.developer_error));
                getView().getAccountHost().switchPage(3, null);
            }
        }
    }
}
