/*
 * Runs password login. loginByAccount picks a request path from the account text, the media type
 * and whether an injected network service is available, and every path ends in onLoginSuccess or
 * handleLoginError. A success marks the login flow as succeeded and closes the host page. An error
 * goes to showLoginResult, which reports it to the monitor and then either offers the
 * change-password route for code 1034, or fails the flow and passes the error to the interceptor,
 * the passport handler and the view in turn. The change-password route runs ChangePasswordFlow
 * with resetPasswordListener, which completes the login only if the account ends up logged in.
 * tipsDialog is the only state kept between calls, and releaseContext dismisses it.
 */
package com.bytedance.account.sdk.login.ui.login.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.config.CommonFlowConfig;
import com.bytedance.account.sdk.login.listener.CommonFlowListener;
import com.bytedance.account.sdk.login.listener.CommonFlowListenerAdapter;
import com.bytedance.account.sdk.login.manager.FlowResp;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.flow.ChangePasswordFlow;
import com.bytedance.account.sdk.login.manager.handle.PassportResultHandler;
import com.bytedance.account.sdk.login.monitor.XAccountMonitorParams;
import com.bytedance.account.sdk.login.ui.login.contract.PasswordLoginContract;
import com.bytedance.account.sdk.login.ui.widget.AccountTipsDialog;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.IBDAccount;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;
import com.bytedance.sdk.account.impl.BDAccountAPIV3Impl;
import com.bytedance.sdk.account.impl.BDAccountDelegateInner;
import com.bytedance.sdk.account.mobile.query.LoginQueryObj;
import com.bytedance.sdk.account.mobile.query.UserPasswordLoginQueryObj;
import com.bytedance.sdk.account.mobile.thread.call.LoginQueryCallback;
import com.bytedance.sdk.account.mobile.thread.call.UserPasswordLoginQueryCallback;
import com.bytedance.sdk.account.param.UserLoginParam;
import com.bytedance.sdk.account.save.SaveService;
import com.bytedance.sdk.account.settings.common.CommonConfigManager;
import com.bytedance.sdk.account.user.IBDAccountUserEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordLoginPresenter extends BaseLoginPresenter<PasswordLoginContract.View> implements PasswordLoginContract.Presenter {

    /**
     * Built only in the 1034 branch of showLoginResult; a later 1034 error replaces the reference.
     */
    private AccountTipsDialog tipsDialog;

    /**
     * Flow listener passed to every ChangePasswordFlow this presenter starts through
     * loginByPassword.
     */
    private final CommonFlowListener resetPasswordListener = new CommonFlowListenerAdapter() {
        @Override
        public void onFinish() {
            // After the flow finishes, the login counts as done only if the account now reports
            // isLogin; otherwise the page stays open and the login flow is left untouched.
            if (!isViewAttached()) return;
            IBDAccount account = BDAccountDelegateInner.getAccountWithContext(getContext());
            if (account.isLogin()) {
                XAccountFlowManager.succeedFlow(loginFlow);
                IBDAccountUserEntity user = account.getUserInfo();
                // A null user is reported as not new instead of failing.
                MonitorUtils.resetPasswordResult(
                        "reset_password", "reset_password", "reset_password",
                        null, true, user != null && user.isNewUser(), 0, null);
                getView().getAccountHost().finishPage();
            }
        }
    };

    public PasswordLoginPresenter(Context context) {
        super(context);
    }

    @Override
    public void releaseContext() {
        super.releaseContext();
        // The dialog is dismissed and cleared only while it is showing; a dialog that is not
        // showing keeps its reference.
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
            tipsDialog = null;
        }
    }

    /**
     * Common end of every success callback in loginByAccount; user must be non-null because its
     * isNewUser field is read directly.
     */
    public void onLoginSuccess(IBDAccountUserEntity user) {
        if (isViewAttached()) {
            getView().showLoading();
            MonitorUtils.loginResultWithParams("password", null, true, user.isNewUser, 0, null);
            XAccountFlowManager.succeedFlow(loginFlow);
            getView().getAccountHost().finishPage();
        }
    }

    /**
     * Starts the change-password flow for the given account.
     */
    @Override
    public void loginByPassword(String account) {
        // The account is marked as coming from login before the flow starts, and the flow is
        // prefilled with the entered text under account_text.
        BDAccountDelegateInner.getAccount().setLoginFrom("login");
        final CommonFlowConfig config = new CommonFlowConfig.Builder()
                .setUiConfig(InitParams.getInstance().getUiConfig())
                .setFlowListener(resetPasswordListener)
                .build();
        final Bundle initData = new Bundle();
        initData.putString("account_text", account);
        ChangePasswordFlow.startFlow(getContext(), config, initData, false);
    }

    /**
     * Passes the raw result, message and code on with showTitle false; nothing is reported when
     * the view is detached.
     */
    public void handleLoginError(BaseApiResponse response, int errorCode, final String account) {
        if (isViewAttached()) {
            getView().showLoading();
            showLoginResult(account, response.result, response.errorMsg, errorCode, false, response);
        }
    }

    @Override
    public void loginByAccount(final String account, String password, int mediaType) {
        // hideLoading runs as the request starts and each response path calls showLoading when the
        // answer arrives, so the pair spans the asynchronous call.
        getView().hideLoading();
        MonitorUtils.loginSubmitWithParams("password", null, false);
        // Only text that passes the phone-number check and has mediaType 1 is sent as a mobile
        // number; a phone number with another media type, and any other text, are sent as a plain
        // account.
        if (CommonUtils.isValidPhoneNumber(account)) {
            if (mediaType == 1) {
                // Each branch prefers the injected network service when the config flag is on and
                // initParams has one; SaveService.setQueryArgs(3, account) is called only on those
                // injected paths.
                if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getNetworkService() != null) {
                    SaveService.setQueryArgs(3, account);
                    // Mix mode "1" is set on all three injected calls; only this one uses
                    // setMobile, while the other two are identical and use setAccount.
                    initParams.getNetworkService().phonePasswordLogin(
                            new UserLoginParam.Builder()
                                    .setMobile(account)
                                    .setPassword(password)
                                    .setMixMode("1")
                                    .build(),
                            new CommonCallBack() {
                                @Override
                                public void onSuccess(BaseApiResponse response) {
                                    // The casts require the injected service to pass
                                    // CommonRequestResponse instances.
                                    handleSuccess((CommonRequestResponse) response);
                                }

                                public void handleSuccess(CommonRequestResponse response) {
                                    onLoginSuccess(response.userInfo);
                                }

                                @Override
                                public void onError(BaseApiResponse response, int errorCode) {
                                    handleError((CommonRequestResponse) response, errorCode);
                                }

                                public void handleError(CommonRequestResponse response, int errorCode) {
                                    handleLoginError(response, errorCode, account);
                                }
                            });
                } else {
                    // Built-in path for a phone number with mediaType 1, which goes through
                    // accountApi.loginByAccount.
                    accountApi.loginByAccount(account, password, null, new LoginQueryCallback() {
                        @Override
                        public void onSuccess(MobileApiResponse<LoginQueryObj> response) {
                            onLoginSuccess(response.mobileObj.userInfo);
                        }

                        @Override
                        public void onError(MobileApiResponse<LoginQueryObj> response, int errorCode) {
                            handleLoginError(response, errorCode, account);
                        }
                    });
                }
            } else {
                if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getNetworkService() != null) {
                    SaveService.setQueryArgs(3, account);
                    initParams.getNetworkService().phonePasswordLogin(
                            new UserLoginParam.Builder()
                                    .setAccount(account)
                                    .setPassword(password)
                                    .setMixMode("1")
                                    .build(),
                            new CommonCallBack() {
                                @Override
                                public void onSuccess(BaseApiResponse response) {
                                    handleSuccess((CommonRequestResponse) response);
                                }

                                public void handleSuccess(CommonRequestResponse response) {
                                    onLoginSuccess(response.userInfo);
                                }

                                @Override
                                public void onError(BaseApiResponse response, int errorCode) {
                                    handleError((CommonRequestResponse) response, errorCode);
                                }

                                public void handleError(CommonRequestResponse response, int errorCode) {
                                    handleLoginError(response, errorCode, account);
                                }
                            });
                } else {
                    // Built-in path for a phone number with any other media type.
                    accountApi.loginByPassword(account, password, null, new UserPasswordLoginQueryCallback() {
                        @Override
                        public void onSuccess(MobileApiResponse<UserPasswordLoginQueryObj> response) {
                            onLoginSuccess(response.mobileObj.userInfo);
                        }

                        @Override
                        public void onError(MobileApiResponse<UserPasswordLoginQueryObj> response, int errorCode) {
                            handleLoginError(response, errorCode, account);
                        }
                    });
                }
            }
        } else {
            if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getNetworkService() != null) {
                SaveService.setQueryArgs(3, account);
                initParams.getNetworkService().phonePasswordLogin(
                        new UserLoginParam.Builder()
                                .setAccount(account)
                                .setPassword(password)
                                .setMixMode("1")
                                .build(),
                        new CommonCallBack() {
                            @Override
                            public void onSuccess(BaseApiResponse response) {
                                handleSuccess((CommonRequestResponse) response);
                            }

                            public void handleSuccess(CommonRequestResponse response) {
                                onLoginSuccess(response.userInfo);
                            }

                            @Override
                            public void onError(BaseApiResponse response, int errorCode) {
                                handleError((CommonRequestResponse) response, errorCode);
                            }

                            public void handleError(CommonRequestResponse response, int errorCode) {
                                handleLoginError(response, errorCode, account);
                            }
                        });
            } else {
                // Built-in path for text that is not a valid phone number; it uses the deprecated
                // V3 call with 0 as its extra argument.
                BDAccountAPIV3Impl.getInstance().loginByPasswordDeprecated(account, password, null, 0, new UserPasswordLoginQueryCallback() {
                    @Override
                    public void onSuccess(MobileApiResponse<UserPasswordLoginQueryObj> response) {
                        onLoginSuccess(response.mobileObj.userInfo);
                    }

                    @Override
                    public void onError(MobileApiResponse<UserPasswordLoginQueryObj> response, int errorCode) {
                        handleLoginError(response, errorCode, account);
                    }
                });
            }
        }
    }

    /**
     * Reports the login result to the monitor and the UI.
     */
    private void showLoginResult(final String account, JSONObject jsonResponse, String message, int errorCode, boolean showTitle, BaseApiResponse response) {
        // An empty message becomes defaultText before reporting, so the monitor, the dialog, the
        // flow, the interceptor and the view all see the same text.
        if (TextUtils.isEmpty(message)) {
            message = defaultText;
        }
        // The monitor gets the result first, for 1034 as well as for every other code; setPhone
        // takes the literal "password".
        XAccountMonitorParams.LoginParam loginParam = new XAccountMonitorParams.LoginParam()
                .setPhone("password")
                .setRequestCode(errorCode)
                .setErrorMessage(message)
                .setShowTitle(showTitle);
        MonitorUtils.loginResult(loginParam);
        switch (errorCode) {
            // For 1034 the flow is not failed and neither the interceptor nor the passport handler
            // runs; only the dialog is built, and its buttons capture the account.
            case 1034:
                // Offer to leave the page or to set a password through the change-password flow.
                tipsDialog = new AccountTipsDialog.Builder(getContext())
                        .setTitle(getContext().getString(R.string.st_dialog_option_mobile_tips_login_title))
                        .setMessage(message)
                        .setFirstButton(getContext().getResources().getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Cancel closes the host page without failing the flow
                                        // here.
                                        getView().getAccountHost().finishPage();
                                    }
                                })
                        .setSecondButton(getContext().getString(R.string.st_dialog_option_mobile_tips_login_successful),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The confirm button reuses the entered account to start
                                        // the change-password flow.
                                        loginByPassword(account);
                                    }
                                }).create();
                break;
            default:
                // Every other code fails the flow first and then offers the error to each handler
                // in turn; the first one that returns true ends handling.
                XAccountFlowManager.failFlow(loginFlow, FlowResp.ofError(errorCode, message));
                JSONObject jsonData = (jsonResponse != null) ? jsonResponse.optJSONObject("data") : null;
                JSONObject request = new JSONObject();
                try {
                    // The interceptor gets the entered account as the request, and only the data
                    // member of the result, or null.
                    request.put("account", account);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (XAccountFlowManager.interceptRequest(loginFlow, 109, errorCode, message, request, jsonData)) {
                    return;
                }
                // Runs only when interception point 109 declines the error.
                if (PassportResultHandler.handleApiResponse(getView(), response)) {
                    return;
                }
                // Code -1008 shows no input error; any other code that reaches this point is shown
                // through isValidInput.
                if (errorCode != -1008) {
                    getView().isValidInput(message);
                }
                break;
        }
    }

}
