/*
 * Presenter logic shared by login pages. onCreate gets the login flow, the account API and a
 * third-party login helper, and registers this presenter with the block and force-bind error
 * handlers; releaseContext undoes those registrations. startPlatformLogin sets a protocol check
 * listener that starts the third-party login, and results come back through onLoginSuccess2 or
 * onLoginFailed2. handleLoginError either records the login method for a later forced mobile
 * binding (onForceBind, finished by bindMobileListener) or reports the failure to the flow, to
 * monitoring and to the view.
 */
package com.bytedance.account.sdk.login.ui.login.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.config.CommonFlowConfig;
import com.bytedance.account.sdk.login.listener.BindMobileFlowListener;
import com.bytedance.account.sdk.login.listener.BindMobileFlowListenerAdapter;
import com.bytedance.account.sdk.login.manager.FlowResp;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.flow.BindMobileFlow;
import com.bytedance.account.sdk.login.manager.flow.LoginFlow;
import com.bytedance.account.sdk.login.manager.handle.IErrorHandler;
import com.bytedance.account.sdk.login.manager.handle.LoginBlockErrorHandler;
import com.bytedance.account.sdk.login.manager.handle.PassportResultHandler;
import com.bytedance.account.sdk.login.manager.handle.RegisterBlockErrorHandler;
import com.bytedance.account.sdk.login.manager.handle.RequestErrorHandler;
import com.bytedance.account.sdk.login.manager.handle.ThirdLoginRegisterForceBindHandler;
import com.bytedance.account.sdk.login.monitor.XAccountLoginMethodHelper;
import com.bytedance.account.sdk.login.monitor.XAccountMonitorParams;
import com.bytedance.account.sdk.login.ui.base.BaseBusinessPresenter;
import com.bytedance.account.sdk.login.ui.login.contract.BaseLoginContract;
import com.bytedance.account.sdk.login.ui.widget.ProtocolView;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.account.sdk.login.util.third.ThirdPartyLoginHelper;
import com.bytedance.sdk.account.api.IBDAccountAPIV3;
import com.bytedance.sdk.account.api.call.UserApiResponse;
import com.bytedance.sdk.account.error.handler.ErrorHandler;
import com.bytedance.sdk.account.error.handler.ErrorHandlerCenter;
import com.bytedance.sdk.account.impl.BDAccountAPIV3Impl;
import com.bytedance.sdk.account.impl.BDAccountDelegateInner;
import com.bytedance.sdk.account.user.IBDAccountUserEntity;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 描述： 登录模块 Presenter基类
 */
abstract class BaseLoginPresenter<V extends BaseLoginContract.View> extends BaseBusinessPresenter<V> implements ThirdLoginRegisterForceBindHandler.IThirdForceBindMobileHandler, BaseLoginContract.Presenter<V>, ThirdPartyLoginHelper.ThirdPartyLoginCallback {
    protected IBDAccountAPIV3 accountApi;
    protected LoginFlow loginFlow; // 流程
    protected ThirdPartyLoginHelper thirdPartyHelper;
    protected String monitorLoginMethod; // 用于埋点上报
    /**
     * Holds the checked flag from the most recent startPlatformLogin call.
     */
    protected boolean agreeRequired;
    protected ThirdLoginRegisterForceBindHandler forceBindHandler; //三方登录强制绑定异常处理Handler
    /**
     * Set after a third-party login has been started; the next onResume reads it and clears it.
     */
    public boolean pendingRefresh; // 需要检测应用返回状态
    /**
     * Set by handleLoginError for error codes 2001 and 2063, then used as the bind flow tag in
     * onForceBind and as the reported method in bindMobileListener.
     */
    public String loginMethod; // 触发强制绑定手机号的登录方式

    public BaseLoginPresenter(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loginFlow = XAccountFlowManager.getInstance().getLoginFlow();
        accountApi = BDAccountAPIV3Impl.getInstance();
        // The context is cast to Activity, so this presenter must be created with an Activity
        // context.
        thirdPartyHelper = new ThirdPartyLoginHelper((Activity) getContext());

        //注册请求导致的异常处理handler
        List<IErrorHandler> handlers = RequestErrorHandler.getInstance().getHandlers(4009);
        // Either handler list may be null. Only LoginBlockErrorHandler entries in the 4009 list
        // and RegisterBlockErrorHandler entries in the 1011 list register this presenter.
        if (handlers != null) {
            for (IErrorHandler handler : handlers) {
                if (handler instanceof LoginBlockErrorHandler) {
                    ((LoginBlockErrorHandler) handler).register(this);
                }
            }
        }
        handlers = RequestErrorHandler.getInstance().getHandlers(1011);
        if (handlers != null) {
            for (IErrorHandler handler : handlers) {
                if (handler instanceof RegisterBlockErrorHandler) {
                    ((RegisterBlockErrorHandler) handler).register(this);
                }
            }
        }
        //注册异常处理handler
        ErrorHandler handler = ErrorHandlerCenter.getHandlerByCode(new int[]{2001, 2063});
        // The handler for codes 2001 and 2063 is kept only if it is the third-party force-bind
        // handler, and it is stored so releaseContext can unregister it.
        if (handler instanceof ThirdLoginRegisterForceBindHandler) {
            forceBindHandler = (ThirdLoginRegisterForceBindHandler) handler;
            forceBindHandler.register(this);
        }
    }

    @Override
    public void startLogin(String loginMethod, boolean needProtocol) {
        // The needProtocol argument is passed as the checked flag, with an empty from value and
        // needProtocol set to false.
        startPlatformLogin(loginMethod, "", needProtocol, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the user returns from a third-party login that was started, showLoading runs 1000
        // ms later if the view is still attached. The flag is cleared right away, so only the
        // first resume acts on it.
        if (pendingRefresh) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isViewAttached()) {
                        getView().showLoading();
                    }
                }
            }, 1000);

            pendingRefresh = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that the helper gets the results of activities it started for third-party
        // login.
        thirdPartyHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void releaseContext() {
        super.releaseContext();
        // Undoes the onCreate registrations, using the same handler lists and type checks.
        List<IErrorHandler> handlers = RequestErrorHandler.getInstance().getHandlers(4009);
        if (handlers != null) {
            for (IErrorHandler handler : handlers) {
                if (handler instanceof LoginBlockErrorHandler) {
                    ((LoginBlockErrorHandler) handler).unregister(this);
                }
            }
        }
        handlers = RequestErrorHandler.getInstance().getHandlers(1011);
        if (handlers != null) {
            for (IErrorHandler handler : handlers) {
                if (handler instanceof RegisterBlockErrorHandler) {
                    ((RegisterBlockErrorHandler) handler).unregister(this);
                }
            }
        }
        if (forceBindHandler != null) {
            forceBindHandler.unregister(this);
        }
    }

    @Override
    public void onLoginFailed2(String platform, UserApiResponse response, boolean checked) {
        // Uses operation 104 and passes no auth code or event params.
        handleLoginError(null, platform, 104, null, response, checked);
    }

    @Override
    public void onLoginSuccess2(String platform, UserApiResponse response, boolean checked) {
        // Reports success to the flow and to monitoring, then lets the account host finish the
        // login; nothing happens if the view is detached.
        if (isViewAttached()) {
            getView().showLoading();
            XAccountFlowManager.notifySuccess(loginFlow);
            reportLoginResult(platform, response, checked);
            getView().getAccountHost().onLoginSuccess();
        }
    }

    /**
     * Maps the platform to its monitoring name and reads isNewUser from response.userInfo, which
     * must not be null.
     */
    protected void reportLoginResult(String loginMethod, UserApiResponse response, boolean needProtocol) {
        MonitorUtils.loginResult(new XAccountMonitorParams.LoginParam().
                setPhone(XAccountLoginMethodHelper.instance.mapPlatformName(loginMethod)).
                setOnekey(response.userInfo.isNewUser).
                setShowTitle(needProtocol));
    }

    @Override
    public void onForceBind(Bundle bundle) {
        // Starts the bind mobile flow, tagged with the login method that handleLoginError
        // recorded; bindMobileListener receives the outcome.
        CommonFlowConfig build = new CommonFlowConfig.Builder().setTag(loginMethod).setUiConfig(InitParams.getInstance().getUiConfig()).setFlowListener(bindMobileListener).build();
        BindMobileFlow.startFlow(getContext(), build, bundle, false);
    }

    protected void startPlatformLogin(String platform, String from, boolean checked, boolean needProtocol) {
        if (!isViewAttached()) {
            return;
        }
        // Password login has no third-party step and goes straight to page 5.
        if ("password".equals(platform)) {
            getView().getAccountHost().showPage(5, null);
            return;
        }
        monitorLoginMethod = XAccountLoginMethodHelper.instance.mapPlatformName(platform);
        agreeRequired = checked;
        // Login does not start here: the third-party helper runs only when the view calls
        // onChecked on this listener.
        getView().setProtocolCheckListener(new ProtocolView.ProtocolCheckListener() {
            @Override
            public void onChecked() {
                Context context = getContext();
                if (context instanceof Activity) {
                    boolean success = thirdPartyHelper.login((Activity) context, platform, from, needProtocol, BaseLoginPresenter.this);
                    // When the login starts successfully, the submit event is logged and
                    // pendingRefresh is set, so onResume reacts when the user comes back.
                    if (success) {
                        MonitorUtils.loginSubmitWithParams(monitorLoginMethod, null, checked);
                        getView().hideLoading();
                        pendingRefresh = true;
                    }
                }
            }
        });
    }

    public void handleLoginError(String authCode, String loginMethod, int operation, Map<String, String> eventParams, UserApiResponse response, boolean needProtocol) {
        if (isViewAttached()) {
            getView().showLoading();

            int errorCode;
            String errorTips;
            // For errors -1001 and -1004, the detailed code and message replace the top-level
            // ones; any other error uses response.error and errorMsg. Example: error -1004 with a
            // detailErrorCode of 1011 gives errorCode 1011.
            if (response.error == -1001) {
                errorCode = response.detailErrorCode;
                errorTips = response.detailErrorMsg;
            } else if (response.error == -1004) {
                errorCode = response.detailErrorCode;
                errorTips = response.detailErrorMsg;
            } else {
                errorCode = response.error;
                errorTips = response.errorMsg;
            }
            // Codes 2001 and 2063 are not reported as failures; only the login method is kept, for
            // the force-bind path through onForceBind.
            if (errorCode == 2001 ||
                    errorCode == 2063) {
                this.loginMethod = loginMethod;
            } else {
                XAccountFlowManager.notifyFailure(loginFlow, FlowResp.ofLoginError(loginMethod, errorCode, errorTips));

                MonitorUtils.loginResult(((XAccountMonitorParams.LoginParam) ((XAccountMonitorParams.LoginParam) new XAccountMonitorParams.LoginParam().
                        setPhone(XAccountLoginMethodHelper.instance.mapPlatformName(loginMethod)).
                        setRequestCode(errorCode)).
                        setErrorMessage(errorTips)).
                        setShowTitle(needProtocol));

                // interceptRequest receives the data object from the raw result, plus the event
                // params with auth_code added.
                JSONObject error = response.result == null ? null : response.result.optJSONObject("data");
                JSONObject param = eventParams == null ? new JSONObject() : new JSONObject(eventParams);
                try {
                    param.put("auth_code", authCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Handling stops at the first step that takes the error: flow interception first,
                // then PassportResultHandler, then code -1008, which shows nothing. If none take
                // it, errorTips is shown when it is not empty.
                if (XAccountFlowManager.interceptRequest(loginFlow, operation, loginMethod, errorCode, errorTips, param, error)) {
                    return;
                }

                if (PassportResultHandler.handleResult(getView(), response)) {
                    return;
                }
                if (errorCode == -1008) {
                    return;
                }
                if (!TextUtils.isEmpty(errorTips)) {
                    getView().showMessage(errorTips);
                }
            }
        }
    }

    /**
     * Finishes the forced mobile binding. On success it completes the login like a normal success
     * and uses the current user's isNewUser for monitoring. On failure it shows a string resource
     * message and reports code -18 to the flow and to monitoring.
     */
    private final BindMobileFlowListener bindMobileListener = new BindMobileFlowListenerAdapter() {
        @Override
        public void onBindMobileFinish(boolean isSuccess) {
            if (!isViewAttached()) {
                return;
            }
            if (isSuccess) {
                XAccountFlowManager.notifySuccess(loginFlow);
                IBDAccountUserEntity userEntity = BDAccountDelegateInner.getAccountWithContext(getContext()).getCurrentUser();
                MonitorUtils.loginResultWithParams(XAccountLoginMethodHelper.instance.mapPlatformName(loginMethod), null, true, userEntity != null && userEntity.isNewUser(), 0, null);
                getView().getAccountHost().onLoginSuccess();
            } else {
                String tips = getContext().getString(2130903171);
                getView().showMessage(tips);
                XAccountFlowManager.notifyFailure(loginFlow, FlowResp.ofError(-18, tips));
                MonitorUtils.loginResultWithParams(XAccountLoginMethodHelper.instance.mapPlatformName(loginMethod), null, false, false, -18, tips);
            }
        }
    };
}
