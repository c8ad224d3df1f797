/*
 * Runs carrier one-key login. authorizeOneKey gets the masked phone and network type, stores the
 * carrier data and asks the view to show the phone, or goes to page 3 on error. oneKeyLogin then
 * logs in through an adapter: the default one, or one that sends the token through the injected
 * network service when that is enabled. Both adapters send success to handleLoginSuccess and
 * failure to handleAuthorizeError. handleAuthorizeError reports the failure, lets the flow or
 * passport handler take it, and otherwise switches to page 3 with the carrier.
 */
package com.bytedance.account.sdk.login.ui.login.presenter;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.manager.FlowResp;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.handle.PassportResultHandler;
import com.bytedance.account.sdk.login.ui.login.contract.MobileOneLoginContract;
import com.bytedance.account.sdk.login.util.LogWrapper;
import com.bytedance.account.sdk.login.util.MobileOneLoginHelper;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.account.sdk.login.util.third.ThirdPartyLoginHelper;
import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.callback.LoginByTicketCallback;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;
import com.bytedance.sdk.account.api.response.LoginByTicketResponse;
import com.bytedance.sdk.account.impl.ApiHelper;
import com.bytedance.sdk.account.param.UserLoginParam;
import com.bytedance.sdk.account.platform.OneKeyLoginBaseAdapter;
import com.bytedance.sdk.account.platform.OnekeyLoginAdapter;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse;
import com.bytedance.sdk.account.platform.base.OnekeyLoginErrorResponse;
import com.bytedance.sdk.account.save.SaveService;
import com.bytedance.sdk.account.settings.common.CommonConfigManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 描述： 一键登录Presenter类
 */
public class MobileOneLoginPresenter extends BaseLoginPresenter<MobileOneLoginContract.View> implements MobileOneLoginContract.Presenter, ThirdPartyLoginHelper.ThirdPartyLoginCallback {
    public MobileOneLoginPresenter(Context context) {
        super(context);
    }

    /**
     * Created in onCreate; releaseContext suppresses its callbacks after the base class has
     * unregistered.
     */
    private MobileOneLoginHelper oneLoginHelper; // 一键登录工具类
    private String securityPhone;
    /**
     * Normalized carrier key set by setCarrier; used in monitoring and in the fallback page
     * bundle.
     */
    public String carrier;
    private String carrierName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        oneLoginHelper = new MobileOneLoginHelper();
    }

    @Override
    public void releaseContext() {
        super.releaseContext();
        oneLoginHelper.suppressCallbacks();
    }

    /**
     * 根据网络类型设置运营商及运营商名称
     */
    public void setCarrier(String carrier) {
        // Maps the network type to a carrier key and a display name from string resources: mobile
        // stays mobile, telecom and telecom_v2 become telecom, and unicom and unicom_v2 become
        // unicom. Any other value, including null, leaves both fields unchanged.
        if (!"mobile".equals(carrier)) {
            if (!"telecom".equals(carrier)) {
                if (!"telecom_v2".equals(carrier)) {
                    if ("unicom".equals(carrier) || "unicom_v2".equals(carrier)) {
                        this.carrier = "unicom";
                        this.carrierName = getContext().getString(2130903134);
                    }
                } else {
                    this.carrier = "telecom";
                    this.carrierName = getContext().getString(2130903133);
                }
            } else {
                this.carrier = "telecom";
                this.carrierName = getContext().getString(2130903133);
            }
        } else {
            this.carrier = "mobile";
            this.carrierName = getContext().getString(2130903132);
        }
    }

    /**
     * The view is notified as soon as the phone is stored, so callers set the carrier data first.
     */
    public void setSecurityPhone(String phone) {
        this.securityPhone = phone;
        getView().showSecurityPhone();
    }

    public void switchToSmsLogin() {
        getView().switchPage(3,null);
    }

    /**
     * Reports success with the carrier and the new-user flag from the response's user info, then
     * lets the host finish the login.
     */
    public void handleLoginSuccess(LoginByTicketResponse response) {
        if (isViewAttached()) {
            getView().showLoading();
            XAccountFlowManager.notifySuccess(loginFlow);
            MonitorUtils.loginResultWithParams("one_click", carrier, true, response.getUserInfo().isNewUser, 0, null);
            getView().getAccountHost().onLoginSuccess();
        }
    }

    public void handleAuthorizeError(AuthorizeErrorResponse response, String authCode, String carrier, String platformAppId) {
        if (isViewAttached()) {
            getView().showLoading();

            String errorTips = null;
            int type = 0, errorCode;
            JSONObject verifyInfo = new JSONObject();

            // One-key errors of type 2 or 3 use type 102 and the platform code, parsed to an int,
            // with 0 if parsing fails. Type 4 uses type 103 with the SDK code and message. Any
            // other type keeps type 0, code 0 and no message. In each case the response's extra
            // data replaces the empty verify info.
            if (response instanceof OnekeyLoginErrorResponse) {
                OnekeyLoginErrorResponse oneKeyResponse = (OnekeyLoginErrorResponse) response;
                if (oneKeyResponse.errorType == 2 ||
                        oneKeyResponse.errorType == 3) {
                    type = 102;
                    try {
                        errorCode = Integer.parseInt(oneKeyResponse.platformErrorCode);
                    } catch (Exception exception) {
                        errorCode = 0;
                        LogWrapper.verbose("MobileOneLoginPresenter", exception.getMessage());
                    }
                    errorTips = oneKeyResponse.platformErrorMsg;
                } else if (oneKeyResponse.errorType == 4) {
                    type = 103;
                    errorCode = oneKeyResponse.errorCode;
                    errorTips = oneKeyResponse.errorMsg;
                } else {
                    errorCode = 0;
                }
                verifyInfo = oneKeyResponse.extraData;
            } else {
                // Other authorize errors use type 2 and stay at code -1003 when the platform code
                // does not parse. Example: a platform code of "1208" gives 1208, while null or "x"
                // keeps -1003.
                type = 2;
                errorCode = -1003;
                try {
                    errorCode = Integer.parseInt(response.platformErrorCode);
                } catch (Exception exception) {
                    LogWrapper.verbose("MobileOneLoginPresenter", exception.getMessage());
                }
                errorTips = response.platformErrorMsg;
            }
            // Extra data for flow interception: the platform app id, the auth code and the carrier
            // type from the adapter.
            JSONObject extra = new JSONObject();
            try {
                extra.put("platform_app_id", platformAppId);
                extra.put("auth_code", authCode);
                extra.put("carrier", carrier);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The failure is reported to the flow and to monitoring before the interception
            // checks, so it is reported even if later handling stops early.
            XAccountFlowManager.notifyFailure(loginFlow, FlowResp.ofError(errorCode, errorTips));
            MonitorUtils.loginResultWithParams("one_click", this.carrier, false, false, errorCode, errorTips);
            if (XAccountFlowManager.interceptRequest(loginFlow, type, errorCode, errorTips, extra, verifyInfo)) {
                return;
            }
            if (PassportResultHandler.handleResult(getView(), response)) {
                return;
            }
            // Unless the code is -1008, a generic string resource message is shown. Whenever the
            // error is not intercepted, the view then moves to page 3 with the carrier in the
            // bundle.
            if (errorCode != -1008) {
                getView().showMessage(this.getContext().getResources().getString(2130903212));
            }
            Bundle bundle = new Bundle();
            bundle.putString("carrier",this.carrier);
            getView().switchPage(3, bundle);
        }
    }

    /**
     * 获取授权
     */
    @Override
    public void authorizeOneKey() {
        // The phone lookup decides the page. onError goes to page 3. onSuccess reads
        // security_phone and net_type, then sets the carrier before the phone, so both are ready
        // when the view is told to show it.
        if (isViewAttached()) {
            getView().hideLoading();
        }
        oneLoginHelper.getPhoneInfo(new AuthorizeCallback() {
            @Override
            public void onError(AuthorizeErrorResponse errorResponse) {
                if (isViewAttached()) {
                    getView().showLoading();
                    switchToSmsLogin();
                }
            }

            @Override
            public void onSuccess(final Bundle bundle) {
                if (isViewAttached()) {
                    getView().showLoading();
                    String phone = bundle.getString("security_phone");
                    String carrier = bundle.getString("net_type");
                    setCarrier(carrier);
                    setSecurityPhone(phone);
                }
            }
        });
    }

    /**
     * 根据授权结果调用登录接口，进行一键登录
     */
    @Override
    public void oneKeyLogin() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // The submit event is logged before the adapter is chosen, using the carrier found during
        // authorization.
        MonitorUtils.loginSubmitWithParams("one_click", carrier, false);
        boolean isAutoLogin = InitParams.getInstance().isAutoLogin();
        OneKeyLoginBaseAdapter oneKeyLoginAdapter;
        // The injected service path is used only when the common config enables it and InitParams
        // holds a network service; otherwise the default adapter is used.
        if (CommonConfigManager.getEnableXaccountInjectNetworkService()
                && InitParams.getInstance().getNetworkService() != null) {
            oneKeyLoginAdapter = new MyOneKeyMaskMobileLoginAdapter(getContext(), isAutoLogin) {
                @Override
                public void onLoginSuccess(LoginByTicketResponse response) {
                    handleLoginSuccess(response);
                }
                @Override
                public void onLoginError(AuthorizeErrorResponse errorResponse) {
                    handleAuthorizeError(errorResponse, getAuthCode(), getCarrierType(), getPlatformAppId());
                }
            };
        } else {
            oneKeyLoginAdapter = new OnekeyLoginAdapter(getContext(), isAutoLogin) {
                @Override
                public void onLoginSuccess(LoginByTicketResponse response) {
                    handleLoginSuccess(response);
                }
                @Override
                public void onLoginError(AuthorizeErrorResponse errorResponse) {
                    handleAuthorizeError(errorResponse, getAuthCode(), getCarrierType(), getPlatformAppId());
                }
            };
        }
        oneLoginHelper.loginWithAdapter(oneKeyLoginAdapter);
    }

    /**
     * Adapter whose token logins go through the network service from initParams. Responses are
     * converted to LoginByTicketResponse and delivered through the adapter's own onLoginSuccess or
     * onLoginError.
     */
    abstract class MyOneKeyMaskMobileLoginAdapter extends OneKeyLoginBaseAdapter {
        // 由外部注入的网络服务发起运营商一键登录请求
        @Override
        public void loginByToken(String token, String carrier, Map<String, String> eventParams,
                   LoginByTicketCallback loginByTicketCallback) {
            // Login-only parameters that carry the token, the carrier as the source, and the event
            // params.
            UserLoginParam param = new UserLoginParam.Builder().setToken(token).setFrom(carrier).setLoginOnly(true).setExtraInfo(eventParams).build();
            loginWithParam(param);
        }

        @Override
        public void loginByTokenWithAppId(String token, String carrier, String platformAppId,
                      Map<String, String> eventParams, LoginByTicketCallback loginByTicketCallback) {
            // Same as loginByToken, with the provider app id added.
            UserLoginParam param = new UserLoginParam.Builder().setToken(token).setFrom(carrier).setLoginOnly(true).setProviderAppId(platformAppId).setExtraInfo(eventParams).build();
            loginWithParam(param);
        }

        private void loginWithParam(UserLoginParam userLoginParam) {
            // Query args are set before the request is sent.
            SaveService.setQueryArgs(1, null);
            MobileOneLoginPresenter.this.initParams.getNetworkService().carrierOneLogin(userLoginParam, new CommonCallBack<CommonRequestResponse>() {
                @Override
                public void onSuccess(CommonRequestResponse commonRequestResponse) {
                    LoginByTicketResponse response = ApiHelper.toLoginByTicketResponse(commonRequestResponse, 10014);
                    MyOneKeyMaskMobileLoginAdapter.this.onLoginSuccess(response);
                }

                @Override
                public void onError(CommonRequestResponse commonRequestResponse, int errorCode) {
                    // The error is converted into an authorize error response carrying the
                    // adapter's carrier type, then passed to onLoginError.
                    LoginByTicketResponse response = ApiHelper.toLoginByTicketResponse(commonRequestResponse, 10014);
                    MyOneKeyMaskMobileLoginAdapter adapter = MyOneKeyMaskMobileLoginAdapter.this;
                    adapter.onLoginError(ApiHelper.toErrorResponse(response, adapter.getCarrierType()));
                }
            });
        }

        public MyOneKeyMaskMobileLoginAdapter(Context context, boolean isAutoLogin) {
            super(context, isAutoLogin);
        }
    }

    @Override
    public String getSecurityPhone() {
        return this.securityPhone;
    }

    @Override
    public String getCarrier() {
        return carrier;
    }

    @Override
    public String getCarrierName() {
        return carrierName;
    }
}
