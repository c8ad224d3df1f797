/*
 * Drives the SMS verification-code screen: it requests a code for a phone number, then uses the
 * typed code either to log in or to bind that number to an account. Each outcome is reported to
 * the matching flow from XAccountFlowManager and to MonitorUtils, and then the page is closed or
 * the view shows an error. onCreate must run before anything else, because it picks the API
 * instance, fetches both flows, restores page state and the SMS type from the saved bundle, and
 * registers with the block-error handlers that onDestroy later unregisters. The send-code,
 * bind-by-key and login requests each go through one of two routes: the network service from
 * initParams, when CommonConfigManager enables it and one is set, or the SDK's own API singletons.
 * Both routes end in the same shared success and failure methods.
 */
package com.bytedance.account.sdk.login.ui.common;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.manager.FlowResp;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.flow.BindMobileFlow;
import com.bytedance.account.sdk.login.manager.flow.LoginFlow;
import com.bytedance.account.sdk.login.manager.handle.IErrorHandler;
import com.bytedance.account.sdk.login.manager.handle.LoginBlockErrorHandler;
import com.bytedance.account.sdk.login.manager.handle.PassportResultHandler;
import com.bytedance.account.sdk.login.manager.handle.RegisterBlockErrorHandler;
import com.bytedance.account.sdk.login.manager.handle.RequestErrorHandler;
import com.bytedance.account.sdk.login.monitor.XAccountMonitorParams;
import com.bytedance.account.sdk.login.ui.NetworkHelper;
import com.bytedance.account.sdk.login.ui.base.BaseBusinessPresenter;
import com.bytedance.account.sdk.login.ui.widget.AccountTipsDialog;
import com.bytedance.account.sdk.login.util.KeyboardController;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.sdk.account.AccountSdkCallback;
import com.bytedance.sdk.account.AccountSdkResponse;
import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.IBDAccountAPIV3;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.api.call.UserApiResponse;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;
import com.bytedance.sdk.account.impl.BDAccountAPIV3Impl;
import com.bytedance.sdk.account.impl.BDAccountCommonApiImpl;
import com.bytedance.sdk.account.impl.BDAccountPlatformImpl;
import com.bytedance.sdk.account.mobile.query.BindLoginObj;
import com.bytedance.sdk.account.mobile.query.BindMobileQueryObj;
import com.bytedance.sdk.account.mobile.query.MobileQueryObj;
import com.bytedance.sdk.account.mobile.query.QuickLoginOnlyQueryObj;
import com.bytedance.sdk.account.mobile.query.QuickLoginQueryObj;
import com.bytedance.sdk.account.mobile.thread.call.BindLoginCallback;
import com.bytedance.sdk.account.mobile.thread.call.BindMobileCallback;
import com.bytedance.sdk.account.mobile.thread.call.QuickLoginCallback;
import com.bytedance.sdk.account.mobile.thread.call.QuickLoginOnlyCallback;
import com.bytedance.sdk.account.param.BindLoginParam;
import com.bytedance.sdk.account.param.SendCodeParam;
import com.bytedance.sdk.account.param.UserLoginParam;
import com.bytedance.sdk.account.response.SendCodeResponseData;
import com.bytedance.sdk.account.save.SaveService;
import com.bytedance.sdk.account.settings.common.CommonConfigManager;
import com.ss.android.account.UserBindCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the SMS code view. All request callbacks come back asynchronously, so each result
 * handler first checks isViewAttached() and does nothing once the view is gone.
 */
class SmsCodeInputPresenter extends BaseBusinessPresenter<SmsCodeInputContract.View> implements SmsCodeInputContract.Presenter {
    /**
     * Assigned in onCreate. The SMS-login and no-password bind requests depend on it, so it is
     * null until onCreate has run.
     */
    private IBDAccountAPIV3 accountApi;
    /**
     * Restored from the saved bundle. Only the values 4 and 51 change behaviour: they pick the SMS
     * type and which flow send-code monitoring and interception report to. Any other value,
     * including the default 0, skips both.
     */
    private int fromAccountPage;
    /**
     * Code type sent with the send-code request and encoded into verifyRegisterCode's params. It
     * is 24 unless fromAccountPage is 51 and bindScene is not "third_register", in which case it
     * is 8.
     */
    private int smsType;
    /**
     * Chooses the binding call in verifyCodeWithTickets: true binds through a profile key on the
     * platform API, false binds with the not-login and verify tickets.
     */
    private boolean isBindLogin;
    /**
     * Third-party platform name. It is sent with loginWithProfileKey and fetchBrief, and it is
     * used as the login method label when logging merge-account results.
     */
    private String platform;
    /**
     * Flow that is marked succeeded or failed for every bind outcome. It is also the flow
     * send-code results report to when fromAccountPage is 51.
     */
    public BindMobileFlow bindMobileFlow;
    /**
     * Flow that is marked succeeded or failed for SMS login outcomes. It is also the flow
     * send-code results report to when fromAccountPage is 4.
     */
    public LoginFlow loginFlow;

    /**
     * Used only as a monitoring attribute on login submit and login result events.
     */
    public String carrier;
    public String enterFrom;
    /**
     * Profile key sent with bindLogin, bindMobileWithProfile and loginWithProfileKey, and added to
     * the interception extras on profile-bind failures.
     */
    public String profileKey;
    public String targetPlatformAppId;
    public String bindScene;


    /**
     * All request state is set up in onCreate, not here.
     */
    public SmsCodeInputPresenter(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults are assigned before the bundle is read. With a null bundle, smsType stays 24,
        // fromAccountPage stays 0, isBindLogin stays false and the string fields stay null.
        accountApi = BDAccountAPIV3Impl.getInstance();
        smsType = 24;
        // Both flows are fetched every time, because the bind and login paths pick between them
        // later by page and branch.
        bindMobileFlow = XAccountFlowManager.getInstance().getBindMobileFlow();
        loginFlow = XAccountFlowManager.getInstance().getLoginFlow();
        if (savedInstanceState != null) {
            fromAccountPage = savedInstanceState.getInt("from_account_page");
            isBindLogin = savedInstanceState.getBoolean("is_bind_Login", false);
            profileKey = savedInstanceState.getString("profile_key");
            targetPlatformAppId = savedInstanceState.getString("target_platform_app_id");
            bindScene = savedInstanceState.getString("bind_scene");
            platform = savedInstanceState.getString("platform");
            // Worked case: page 51 with bindScene "third_register" first sets 8 and then overrides
            // it to 24. Page 51 with "third_login" keeps 8. Page 4, or any other page, keeps 24.
            if (fromAccountPage == 4) {
                smsType = 24;
            } else if (fromAccountPage == 51) {
                smsType = 8;
                if (TextUtils.equals(bindScene, "third_register")) {
                    smsType = 24;
                }
            }
            // carrier and enterFrom are read after the SMS type is decided and do not affect it.
            carrier = savedInstanceState.getString("carrier");
            enterFrom = savedInstanceState.getString("enter_from");
        }
        SendCodeParam.setUse6Digits(isSmsLoginMode());

        // The handler list for code 4009 may be null or hold other handler types. Only
        // LoginBlockErrorHandler entries get this presenter registered.
        List<IErrorHandler> loginHandlers = RequestErrorHandler.getInstance().getHandlers(4009);
        if (loginHandlers != null) {
            for (IErrorHandler handler : loginHandlers) {
                if (handler instanceof LoginBlockErrorHandler) {
                    ((LoginBlockErrorHandler) handler).register(this);
                }
            }
        }

        // Same registration for the code 1011 list, limited to RegisterBlockErrorHandler entries.
        List<IErrorHandler> registerHandlers = RequestErrorHandler.getInstance().getHandlers(1011);
        if (registerHandlers != null) {
            for (IErrorHandler handler : registerHandlers) {
                if (handler instanceof RegisterBlockErrorHandler) {
                    ((RegisterBlockErrorHandler) handler).register(this);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats onCreate's lookups exactly, so each handler that registered this presenter also
        // unregisters it.
        List<IErrorHandler> loginHandlers = RequestErrorHandler.getInstance().getHandlers(4009);
        if (loginHandlers != null) {
            for (IErrorHandler handler : loginHandlers) {
                if (handler instanceof LoginBlockErrorHandler) {
                    ((LoginBlockErrorHandler) handler).unregister(this);
                }
            }
        }

        // Mirror of the 1011 registration in onCreate.
        List<IErrorHandler> registerHandlers = RequestErrorHandler.getInstance().getHandlers(1011);
        if (registerHandlers != null) {
            for (IErrorHandler handler : registerHandlers) {
                if (handler instanceof RegisterBlockErrorHandler) {
                    ((RegisterBlockErrorHandler) handler).unregister(this);
                }
            }
        }
    }

    /**
     * 登录流程结束
     */
    public <T extends MobileQueryObj> void finishLogin(boolean onekeyOrCodeKey, boolean isMergeAccount) {
        // Reached from all four success callbacks in loginWithSmsCode. The attach check drops
        // results that arrive after the page is gone.
        if (!isViewAttached()) {
            return;
        }
        // onekeyOrCodeKey carries the server's isNewUser flag and is logged as setNewUser. The
        // flow is succeeded and the result logged before finishPage closes the host page.
        getView().showLoading();
        // 登录流程成功，记录登录成功监控，记录Flow成功，关闭登录页.
        XAccountFlowManager.succeedFlow(loginFlow);
        MonitorUtils.loginResult(new XAccountMonitorParams.LoginParam()
                .setLoginMethod("phone_sms")
                .setCarrier(carrier)
                .setNewUser(onekeyOrCodeKey)
                .setMergeAccount(isMergeAccount));
        getView().getAccountHost().finishPage();
    }

    /**
     * Shared success handler for both send-code routes. rawResp is the raw JSON of the send-code
     * response.
     */
    public void onMobileTicket(JSONObject rawResp) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        getView().setLoading(true);
        // Only pages 4 and 51 log the send result. Other pages skip monitoring but still pass the
        // ticket on.
        if (fromAccountPage == 4) {
            MonitorUtils.sendSms(loginFlow, true, smsType, "text", true, 0, null);
        } else if (fromAccountPage == 51) {
            MonitorUtils.sendSms(bindMobileFlow, true, smsType, "text", true, 0, null);
        }
        // The view hears about a ticket only if the response has a "data" object. org.json's
        // optString returns an empty string when "mobile_ticket" is missing, so the view can
        // receive "".
        if (rawResp != null) {
            JSONObject dataJson = rawResp.optJSONObject("data");
            if (dataJson != null) {
                String mobileTicket = dataJson.optString("mobile_ticket");
                getView().onMobileTicketReceived(mobileTicket);
            }
        }
    }

    @Override
    public void sendSmsCode3(String countryCode, String mobile, Map<String, String> extraInfo) {
        // Plain concatenation with no separator: country code "+44" and mobile "7000000000" give
        // "+447000000000". The final callbacks need this value, so it is final.
        final String fullMobileNumber = countryCode + mobile;
        KeyboardController.hideKeyboard(getContext());
        getView().hideLoading();
        // Same test as the other dual-route methods: the injected network service is used only
        // when the config switch is on and a service exists.
        if (CommonConfigManager.isNetworkServiceEnabled() && initParams.getNetworkService() != null) {
            SendCodeParam sendCodeParam = new SendCodeParam.Builder(fullMobileNumber, smsType).
                    setExtraParams(extraInfo).build();
            initParams.getNetworkService().sendSmsCode(sendCodeParam, new CommonCallBack<CommonRequestResponse>() {
                @Override
                public void onSuccess(CommonRequestResponse response) {
                    onMobileTicket(response.rawResult);
                }

                @Override
                public void onError(CommonRequestResponse response, int errorCode) {
                    onSmsSendFailed(response, fullMobileNumber);
                }
            });
        } else {
            SendCodeParam sendCodeParam = new SendCodeParam.Builder(fullMobileNumber, smsType).
                    setExtraParams(extraInfo).build();
            BDAccountCommonApiImpl.getInstance().sendCode(sendCodeParam, new AccountSdkCallback<SendCodeResponseData>() {
                @Override
                public void onSuccess(AccountSdkResponse<SendCodeResponseData> resp) {
                    // The SDK route passes the response's rawData, so onMobileTicket parses the
                    // same JSON shape on both routes.
                    onMobileTicket(resp.data.rawData);
                }
                @Override
                public void onError(AccountSdkResponse<SendCodeResponseData> resp) {
                    // The failure handler receives the inner apiResponse, so both routes hand it a
                    // BaseApiResponse.
                    onSmsSendFailed(resp.apiResponse, fullMobileNumber);
                }
            });
        }
    }

    /**
     * 获取验证码报错
     *
     * @param errResp
     */
    public void onSmsSendFailed(BaseApiResponse errResp, String mobile) {
        // Shared failure handler for both send-code routes. mobile is the full number built by
        // sendSmsCode3.
        if (!isViewAttached()) {
            return;
        }

        getView().showLoading();
        getView().setLoading(false);

        // The server message is used when present, otherwise the inherited defaultText, so the
        // monitor and the view never get an empty message.
        String errMsg = TextUtils.isEmpty(errResp.errorMsg) ?
                defaultText : errResp.errorMsg;

        // Monitoring follows the same page-4 and page-51 split as onMobileTicket, but with the
        // error code and message.
        if (fromAccountPage == 4) {
            MonitorUtils.sendSms(this.loginFlow, true, smsType, "text", false, errResp.error, errMsg);
        } else if (fromAccountPage == 51) {
            MonitorUtils.sendSms(this.bindMobileFlow, true, smsType, "text", false, errResp.error, errMsg);
        }

        // dataJson stays null when the response carries no raw JSON. interceptRequest is then
        // called with a null data object.
        JSONObject dataJson = null;
        if (errResp.rawResult != null) {
            dataJson = errResp.rawResult.optJSONObject("data");
        }
        // The extras give any interceptor the number that failed. JSONException is only logged, so
        // interception still runs with the extras built so far.
        JSONObject extra = new JSONObject();
        try {
            extra.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Action 100 is passed on the send-code path. If the matching flow's interceptor handles
        // the error, the method stops before any generic handling.
        if (fromAccountPage == 4) {
            if (XAccountFlowManager.interceptRequest(loginFlow, 100, errResp.error,
                    errMsg, extra, dataJson)) {
                return;
            }
        } else if (fromAccountPage == 51) {
            if (XAccountFlowManager.interceptRequest(bindMobileFlow, 100, errResp.error,
                    errMsg, extra, dataJson)) {
                return;
            }
        }
        // Steps run in a fixed order: flow interceptor first, then PassportResultHandler, and only
        // if neither handles the error is the message shown as an input error.
        if (PassportResultHandler.handle(getView(), errResp)) {
            return;
        }
        getView().isValidInput(errMsg);
    }


    /**
     * Called from verifyRegisterCode with the smsCodeKey returned by the brief-info lookup, not
     * the raw code. That key is sent as "sms_code_key" after StringUtils.encryptWithXor.
     */
    public void bindMobileLogin(String countryCode, String mobile, String smsCode) {
        Map<String, String> manualFormsParams = new HashMap<>();
        manualFormsParams.put("sms_code_key", StringUtils.encryptWithXor(smsCode));

        if (CommonConfigManager.isNetworkServiceEnabled() && initParams.getNetworkService() != null) {
            BindLoginParam param = new BindLoginParam.Builder()
                    .setMobile(countryCode + mobile)
                    .setProfileKey(profileKey)
                    .setExtraParams(manualFormsParams)
                    .build();
            // SaveService query args are set only on the network-service route, before the request
            // is sent.
            SaveService.setQueryArgs(2, countryCode + mobile);
            initParams.getNetworkService().bindLogin(param, new CommonCallBack<CommonRequestResponse>() {
                @Override
                public void onSuccess(CommonRequestResponse response) {
                    reportBindSuccess(countryCode);
                }

                @Override
                public void onError(CommonRequestResponse response, int errorCode) {
                    onBindLoginFailed(response, countryCode);
                }
            });
        } else {
            // The SDK route sends the same mobile, profile key and form params, and passes null
            // for the two other arguments.
            BDAccountAPIV3Impl.getInstance().bindLogin(countryCode + mobile, null, profileKey,
                    null, manualFormsParams, new BindLoginCallback() {
                        @Override
                        public void onSuccess(MobileApiResponse<BindLoginObj> response) {
                            reportBindSuccess(countryCode);
                        }

                        @Override
                        public void onError(MobileApiResponse<BindLoginObj> response, int error) {
                            onBindLoginFailed(response, countryCode);
                        }
                    });
        }
    }

    /**
     * Success end of the bind-by-key path: the bind flow is succeeded and the bind result logged
     * with code 0 before the page closes.
     */
    public void reportBindSuccess(String countryCode) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        XAccountFlowManager.succeedFlow(bindMobileFlow);
        MonitorUtils.bindMobileResult(enterFrom, "sms_bind", countryCode, true,
                0, null);
        getView().getAccountHost().finishPage();
    }

    /**
     * Bind-by-key failure handler. It fails the bind flow and logs the bind result, then shows the
     * message directly, without running interceptRequest or PassportResultHandler.
     */
    public void onBindLoginFailed(BaseApiResponse errResp, String countryCode) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();

        String errMsg = TextUtils.isEmpty(errResp.errorMsg) ?
                defaultText : errResp.errorMsg;
        XAccountFlowManager.failFlow(bindMobileFlow, FlowResp.ofError(
                errResp.error, errMsg));
        MonitorUtils.bindMobileResult(enterFrom, "sms_bind", countryCode, false,
                errResp.error, errMsg);

        getView().isValidInput(errMsg);
    }

    @Override
    public void verifyCodeWithTickets(String countryCode, String mobile, String smsCode, String notLoginTicket, String verifyTicket) {
        getView().hideLoading();
        MonitorUtils.bindMobileSubmit(getContext(), enterFrom, "sms_bind");
        String fullMobileNumber = countryCode + mobile;
        // With isBindLogin true, the number is bound through the platform API with the profile key
        // and the tickets are not used. Otherwise the tickets are sent to bindMobileNoPassword.
        if (isBindLogin) {
            BDAccountPlatformImpl.getInstance().bindMobileWithProfile(targetPlatformAppId,
                    fullMobileNumber, smsCode, profileKey,
                    null, new UserBindCallback() {
                        @Override
                        public void onBindSuccess(UserApiResponse response) {
                            if (!isViewAttached()) {
                                return;
                            }

                            getView().showLoading();
                            XAccountFlowManager.succeedFlow(bindMobileFlow);
                            MonitorUtils.bindMobileResult(enterFrom, "sms_bind", countryCode, true,
                                    0, null);
                            getView().getAccountHost().finishPage();
                        }

                        // The code input is cleared so the user can enter a new code. The flow is
                        // failed and the result logged before interception, so these records
                        // happen even when an interceptor takes over.
                        @Override
                        public void onBindError(UserApiResponse response) {
                            if (!isViewAttached()) {
                                return;
                            }

                            getView().showLoading();
                            getView().clearCodeInput();

                            String errMsg = TextUtils.isEmpty(response.errorMsg) ?
                                    defaultText : response.errorMsg;

                            XAccountFlowManager.failFlow(bindMobileFlow, FlowResp.ofError(response.error, errMsg));
                            MonitorUtils.bindMobileResult(enterFrom, "sms_bind", countryCode, false,
                                    response.error, errMsg);

                            JSONObject dataJson = null;
                            if (response.rawResult != null) {
                                dataJson = response.rawResult.optJSONObject("data");
                            }
                            // The profile-bind extras hold the app id, full number and profile
                            // key. JSONException only stops the remaining puts.
                            JSONObject extra = new JSONObject();
                            try {
                                extra.put("platform_app_id", targetPlatformAppId);
                                extra.put("mobile", fullMobileNumber);
                                extra.put("profile_key", profileKey);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Action 108 is passed on every bind failure in this method.
                            if (XAccountFlowManager.interceptRequest(bindMobileFlow, 108, response.error,
                                    errMsg, extra, dataJson)) {
                                return;
                            }

                            if (PassportResultHandler.handle(getView(), response)) {
                                return;
                            }
                            getView().isValidInput(errMsg);
                        }

                        // Handled like onBindError, with one difference: after interception the
                        // message is shown directly, without PassportResultHandler.
                        @Override
                        public void onBindExist(UserApiResponse response, String userAvatar, String takeOverBindInfo, String takeOverAccountName) {
                            if (!isViewAttached()) {
                                return;
                            }
                            getView().showLoading();
                            getView().clearCodeInput();

                            String errMsg = TextUtils.isEmpty(response.errorMsg) ?
                                    defaultText : response.errorMsg;

                            XAccountFlowManager.failFlow(bindMobileFlow, FlowResp.ofError(response.error, errMsg));
                            MonitorUtils.bindMobileResult(enterFrom, "sms_bind", countryCode, false,
                                    response.error, errMsg);

                            JSONObject dataJson = null;
                            if (response.rawResult != null) {
                                dataJson = response.rawResult.optJSONObject("data");
                            }
                            JSONObject extra = new JSONObject();
                            try {
                                extra.put("platform_app_id", targetPlatformAppId);
                                extra.put("mobile", fullMobileNumber);
                                extra.put("profile_key", profileKey);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (XAccountFlowManager.interceptRequest(bindMobileFlow, 108, response.error,
                                    errMsg, extra, dataJson)) {
                                return;
                            }
                            getView().isValidInput(errMsg);
                        }
                    });
        } else {
            // Ticket route: binds the full number with the code, not-login ticket and verify
            // ticket. The other arguments are passed as null or 0.
            accountApi.bindMobileNoPassword(fullMobileNumber, smsCode,
                    null, 0,
                    notLoginTicket,
                    verifyTicket, null, new BindMobileCallback() {
                        @Override
                        public void onSuccess(MobileApiResponse<BindMobileQueryObj> mobileApiResponse) {
                            if (!isViewAttached()) {
                                return;
                            }
                            getView().showLoading();
                            XAccountFlowManager.succeedFlow(bindMobileFlow);
                            MonitorUtils.bindMobileResult(enterFrom, "sms_bind", countryCode, true,
                                    0, null);
                            // The bind flow is already marked succeeded and logged here, even when
                            // the third-party login that follows later fails.
                            getView().showMessage(getContext().getString(2130903125));

                            // Only bindScene "third_login" keeps the page open and goes on to log
                            // in through the platform with the same tickets. Every other scene
                            // closes the page.
                            if (TextUtils.equals(bindScene, "third_login")) {
                                //进行第三方登录
                                bindThirdPartyAccount(countryCode, notLoginTicket, verifyTicket);
                            } else {
                                getView().getAccountHost().finishPage();
                            }
                        }

                        @Override
                        public void onError(MobileApiResponse<BindMobileQueryObj> mobileApiResponse, int i) {
                            if (!isViewAttached()) {
                                return;
                            }
                            getView().showLoading();
                            getView().clearCodeInput();

                            String errMsg = TextUtils.isEmpty(mobileApiResponse.errorMsg) ?
                                    defaultText : mobileApiResponse.errorMsg;

                            XAccountFlowManager.failFlow(bindMobileFlow, FlowResp.ofError(i, errMsg));
                            MonitorUtils.bindMobileResult(enterFrom, "sms_bind", countryCode, false,
                                    i, errMsg);

                            JSONObject dataJson = null;
                            // This callback reads the error JSON from mobileObj.jsonResult, not
                            // from rawResult as the other failure handlers do.
                            if (mobileApiResponse.mobileObj.jsonResult != null) {
                                dataJson = mobileApiResponse.mobileObj.jsonResult.optJSONObject("data");
                            }
                            JSONObject extra = new JSONObject();
                            try {
                                extra.put("mobile", fullMobileNumber);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Action 108 is also passed on the ticket route's failure.
                            if (XAccountFlowManager.interceptRequest(bindMobileFlow, 108, i,
                                    errMsg, extra, dataJson)) {
                                return;
                            }

                            if (PassportResultHandler.handle(getView(), mobileApiResponse)) {
                                return;
                            }
                            getView().isValidInput(errMsg);
                        }
                    });
        }
    }

    /**
     * Second step of the "third_login" scene. The tickets from the bind call are forwarded as form
     * params to loginWithProfileKey, together with the platform, app id and profile key.
     */
    public void bindThirdPartyAccount(String countryCode, String notLoginTicket, String verifyTicket) {
        //初始化绑定的参数
        Map<String, String> manualFormsParams = new HashMap<>();
        manualFormsParams.put("not_login_ticket", notLoginTicket);
        manualFormsParams.put("verify_ticket", verifyTicket);
        // A string resource is shown through showError before the request is sent.
        getView().showError(getContext().getString(2130903153));
        BDAccountPlatformImpl.getInstance().loginWithProfileKey(targetPlatformAppId, platform, profileKey,
                0, manualFormsParams, new CommonCallBack<UserApiResponse>() {
                    @Override
                    public void onSuccess(UserApiResponse userApiResponse) {
                        onBindSuccess2(countryCode);
                    }

                    @Override
                    public void onError(UserApiResponse userApiResponse, int i) {
                        onBindFailed(userApiResponse, i, countryCode);
                    }
                });
    }

    /**
     * Failure of the third-party login step. It fails the bind flow with the raw server message,
     * logs a merge-account login result labelled with platform, then hands off to
     * onBindLoginFailed for the bind-level record and the on-screen message.
     */
    public void onBindFailed(BaseApiResponse errResp, int errCode, String countryCode) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        XAccountFlowManager.failFlow(bindMobileFlow, FlowResp.ofError(errCode, errResp.errorMsg));
        MonitorUtils.loginResult((XAccountMonitorParams.LoginParam) ((XAccountMonitorParams.LoginParam) new XAccountMonitorParams.LoginParam().setMergeAccount(true)
                .setLoginMethod(platform).setErrorCode(errCode)).setErrorMsg(errResp.errorMsg));
        onBindLoginFailed(errResp, countryCode);
    }

    /**
     * Success of the third-party login step. It succeeds the bind flow, logs a merge-account login
     * result labelled with platform, closes the page, then calls reportBindSuccess, which does its
     * own attach check.
     */
    public void onBindSuccess2(String countryCode) {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoading();

        XAccountFlowManager.succeedFlow(bindMobileFlow);
        MonitorUtils.loginResult(new XAccountMonitorParams.LoginParam().
                setMergeAccount(true).setLoginMethod(platform));
        getView().getAccountHost().finishPage();
        reportBindSuccess(countryCode);
    }

    /**
     * Shared failure handler for the four login routes. Callers in this class pass action 101,
     * null extraParams and isMergeAccount false.
     */
    public <T extends MobileQueryObj> void onLoginError(String receivedTicket, BaseApiResponse errResp,
                                                        int errCode, int action, Map<String, String> extraParams, boolean isMergeAccount) {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoading();
        getView().clearCodeInput();

        // The flow failure and the login monitor event both use the defaulted message, so neither
        // gets an empty string.
        String errMsg = TextUtils.isEmpty(errResp.errorMsg) ?
                defaultText : errResp.errorMsg;
        XAccountFlowManager.failFlow(loginFlow, FlowResp.ofError(errCode, errMsg));
        MonitorUtils.loginResult(((XAccountMonitorParams.LoginParam) ((XAccountMonitorParams.LoginParam) new XAccountMonitorParams.LoginParam()
                .setLoginMethod("phone_sms")
                .setCarrier(carrier).setErrorCode(errCode))
                .setErrorMsg(errMsg)).setMergeAccount(isMergeAccount));


        JSONObject dataJson = null;
        if (errResp.rawResult != null) {
            dataJson = errResp.rawResult.optJSONObject("data");
        }
        JSONObject extra;
        // A null map gives empty extras. A non-null map is copied into the JSONObject through its
        // Map constructor, so putting "mobile" afterwards does not change the caller's map.
        if (extraParams == null) {
            extra = new JSONObject();
        } else {
            extra = new JSONObject(extraParams);
        }
        try {
            // Under the "mobile" key this stores receivedTicket, the value the login routes also
            // send as the mobile.
            extra.put("mobile", receivedTicket);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the flow and monitor records, so an interceptor that handles the error still
        // leaves the failure logged.
        if (XAccountFlowManager.interceptRequest(loginFlow, action, errCode,
                errMsg, extra, dataJson)) {
            return;
        }
        if (PassportResultHandler.handle(getView(), errResp)) {
            return;
        }

        getView().isValidInput(errMsg);
    }

    /**
     * 短信验证码登录
     */
    @Override
    public void loginWithSmsCode(String receivedTicket, String smsCode, Map<String, String> extraParams) {
        getView().showError(getContext().getString(2130903153));
        MonitorUtils.loginSubmitWithParams("phone_sms", carrier, false);
        // Four routes: auto-login uses login-only requests (setLoginOnly(true) or quickLoginOnly),
        // otherwise the plain login requests are used. Each auto-login mode can go through the
        // network service or the SDK API. Every success goes to finishLogin and every error to
        // onLoginError with action 101.
        if (InitParams.getInstance().isAutoLogin()) {
            if (CommonConfigManager.isNetworkServiceEnabled() && initParams.getNetworkService() != null) {
                UserLoginParam userLoginParam = new UserLoginParam.Builder()
                        .setMobile(receivedTicket)
                        .setCode(smsCode)
                        .setExtraParams(extraParams)
                        .setLoginOnly(true)
                        .setMixMode("1")
                        .build();
                // As in bindMobileLogin, SaveService query args are set only when the network
                // service handles the request.
                SaveService.setQueryArgs(2, receivedTicket);
                initParams.getNetworkService().smsLogin(userLoginParam, new CommonCallBack<CommonRequestResponse>() {
                    @Override
                    public void onSuccess(CommonRequestResponse requestResponse) {
                        finishLogin(requestResponse.userInfo.isNewUser, false);
                    }

                    @Override
                    public void onError(CommonRequestResponse requestResponse, int i) {
                        onLoginError(receivedTicket, requestResponse, i, 101, null, false);
                    }
                });
            } else {
                accountApi.quickLoginOnly(receivedTicket, smsCode, null, extraParams, new QuickLoginOnlyCallback() {
                    @Override
                    public void onSuccess(MobileApiResponse<QuickLoginOnlyQueryObj> response) {
                        // The SDK routes read isNewUser from mobileObj.userData, while the
                        // network-service routes read it from userInfo.
                        finishLogin(response.mobileObj.userData.isNewUser, false);
                    }

                    @Override
                    public void onError(MobileApiResponse<QuickLoginOnlyQueryObj> response, int errCode) {
                        onLoginError(receivedTicket, response, errCode, 101, null, false);
                    }
                });
            }
        } else {
            if (CommonConfigManager.isNetworkServiceEnabled() && initParams.getNetworkService() != null) {
                UserLoginParam userLoginParam = new UserLoginParam.Builder()
                        .setMobile(receivedTicket)
                        .setCode(smsCode)
                        .setExtraParams(extraParams)
                        .setMixMode("1")
                        .build();
                SaveService.setQueryArgs(2, receivedTicket);
                initParams.getNetworkService().smsLogin(userLoginParam, new CommonCallBack<CommonRequestResponse>() {
                    @Override
                    public void onSuccess(CommonRequestResponse requestResponse) {
                        finishLogin(requestResponse.userInfo.isNewUser, false);
                    }

                    @Override
                    public void onError(CommonRequestResponse requestResponse, int i) {
                        onLoginError(receivedTicket, requestResponse, i, 101, null, false);
                    }
                });
            } else {
                accountApi.quickLogin(receivedTicket, smsCode, null, null, extraParams, new QuickLoginCallback() {
                    @Override
                    public void onSuccess(MobileApiResponse<QuickLoginQueryObj> response) {
                        finishLogin(response.mobileObj.userData.isNewUser, false);
                    }

                    @Override
                    public void onError(MobileApiResponse<QuickLoginQueryObj> response, int errCode) {
                        onLoginError(receivedTicket, response, errCode, 101, null, false);
                    }
                });
            }
        }
    }

    /**
     * 使用验证码来帮助判断手机号的绑定状态
     */
    @Override
    public void verifyRegisterCode(final String countryCode, final String mobile, String smsCode) {
        if (!isViewAttached()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("mobile", StringUtils.encryptWithXor(countryCode + mobile));
        params.put("type", StringUtils.encryptWithXor(String.valueOf(smsType)));
        params.put("code", StringUtils.encryptWithXor(smsCode));
        params.put("mix_mode", "1");
        getView().hideLoading();
        // The lookup goes through NetworkHelper.fetchBrief with the platform name. It may answer
        // with a code key, a failure or a brief result, and each callback checks the attach state
        // first.
        NetworkHelper.fetchBrief(platform, "/passport/user/get_brief_info_by_sms/", params, new NetworkHelper.GetBriefCallback() {
            @Override
            public void onSmsCodeKey(String smsCodeKey) {
                if (!isViewAttached()) {
                    return;
                }

                getView().showLoading();

                bindMobileLogin(countryCode, mobile, smsCodeKey);
            }

            @Override
            public void onFailure(CommonRequestResponse error) {
                if (!isViewAttached()) {
                    return;
                }

                getView().showLoading();

                // Failures go to PassportResultHandler first. Only if it does not handle them is
                // the message (or defaultText) shown as an input error.
                if (PassportResultHandler.handle(getView(), error)) {
                    return;
                }

                getView().isValidInput(TextUtils.isEmpty(error.errorMsg)
                        ? defaultText : error.errorMsg);
            }

            @Override
            public void onSuccess(boolean exist, String smsCodeKey, String boundMobile) {
                if (!isViewAttached()) {
                    return;
                }

                getView().showLoading();

                // When the account is already bound, the dialog's only button goes back. Otherwise
                // the dialog, with boundMobile formatted into its message, offers going back or
                // binding with the returned smsCodeKey.
                if (exist) {
                    // The dialog message says the account linked to this number is already bound
                    // to the matching third-party account and asks the user to retry with another
                    // number.
                    new AccountTipsDialog.Builder(getContext())
                            .setMessage("此手机号关联的账号已绑定对应的三方平台账号，请更换其他手机号重试")
                            .setSecondButton(getContext().getString(2130903168), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int which) {
                                    getView().getAccountHost().back();
                                }
                            }).create();
                } else {
                    new AccountTipsDialog.Builder(getContext())
                            .setMessage(getContext().getString(2130903123, boundMobile))
                            .setFirstButton(getContext().getString(2130903128), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int which) {
                                    getView().getAccountHost().back();
                                }
                            }).setSecondButton(getContext().getString(2130903122), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Binding continues only when the user picks the second button, and it
                            // uses the smsCodeKey from this lookup rather than the raw SMS code.
                            getView().hideLoading();
                            bindMobileLogin(countryCode, mobile, smsCodeKey);
                        }
                    }).create();
                }
            }
        });
    }

}
