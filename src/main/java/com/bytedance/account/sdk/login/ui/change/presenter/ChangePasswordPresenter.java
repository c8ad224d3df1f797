/*
 * Presenter that sends account requests for a password screen and turns each asynchronous response
 * into view updates and flow results. onCreate must run first: it fetches the API singletons,
 * restores the verify ticket and change type from saved state, and takes the current
 * change-password flow from XAccountFlowManager. checkPasswordStrength changes the password with
 * the ticket and checkPasswordConfirm resets it with the ticket, each choosing a mobile or email
 * API by changeType. Success finishes the flow and navigates on; failure fails the flow and,
 * unless an interceptor takes it, shows the error. submitNewPassword sends a verification code to
 * a phone number or email, and every route ends in onSendCodeSuccess or onSendCodeError.
 */
package com.bytedance.account.sdk.login.ui.change.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.manager.FlowResp;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.flow.ChangePasswordFlow;
import com.bytedance.account.sdk.login.ui.base.BaseBusinessPresenter;
import com.bytedance.account.sdk.login.ui.change.contract.ChangePasswordContract;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.LogWrapper;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.sdk.account.AccountSdkCallback;
import com.bytedance.sdk.account.AccountSdkResponse;
import com.bytedance.sdk.account.BDAccountExtraApiImpl;
import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.IBDAccountExtraApi;
import com.bytedance.sdk.account.api.IBDAccountAPIV3;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.api.call.UserApiResponse;
import com.bytedance.sdk.account.api.callback.TicketResetPasswordCallback;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;
import com.bytedance.sdk.account.api.response.TicketResetPasswordResponse;
import com.bytedance.sdk.account.impl.BDAccountAPIV3Impl;
import com.bytedance.sdk.account.impl.BDAccountCommonApiImpl;
import com.bytedance.sdk.account.mobile.query.ChangePasswordQueryObj;
import com.bytedance.sdk.account.mobile.query.EmailSendCodeQueryObj;
import com.bytedance.sdk.account.mobile.thread.call.ChangePasswordCallback;
import com.bytedance.sdk.account.mobile.thread.call.EmailSendCodeCallback;
import com.bytedance.sdk.account.param.SendCodeParam;
import com.bytedance.sdk.account.param.SendEmailCodeParam;
import com.bytedance.sdk.account.response.SendCodeResponseData;
import com.bytedance.sdk.account.settings.common.CommonConfigManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * defaultText and initParams used below are inherited from BaseBusinessPresenter; the view type is
 * the change-password contract's view.
 */
public class ChangePasswordPresenter extends BaseBusinessPresenter<ChangePasswordContract.View> implements ChangePasswordContract.Presenter {

    /**
     * Both API fields are assigned only in onCreate and are null until then, so the request
     * methods must not run before onCreate.
     */
    private IBDAccountAPIV3 passwordApi;
    private IBDAccountExtraApi extraApi;
    /**
     * Expected to hold "change_password_by_mobile" or "change_password_by_email" to pick the API
     * branch; it is assigned only from saved state in onCreate, so with no saved bundle it stays
     * null.
     */
    private String changeType;
    /**
     * Ticket sent with both password requests and copied into the error extras; onCreate
     * overwrites it only when saved state exists.
     */
    public String verifyTicket;
    /**
     * Every succeedFlow, failFlow, interceptRequest and MonitorUtils.sendSms call below reports
     * against this flow, fetched once in onCreate.
     */
    public ChangePasswordFlow changePasswordFlow;

    public ChangePasswordPresenter(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passwordApi = BDAccountAPIV3Impl.getInstance();
        extraApi = BDAccountExtraApiImpl.getInstance();
        // Restoring only when a bundle exists keeps values already held on first creation; the
        // keys must match those used when the state is saved.
        if (savedInstanceState != null) {
            verifyTicket = savedInstanceState.getString("verify_ticket");
            changeType = savedInstanceState.getString("change_password_by_type");
        }
        changePasswordFlow = XAccountFlowManager.getInstance().getChangePasswordFlow();
        // The six-digit switch is set on the SendCodeParam class itself, so it is in place before
        // submitNewPassword builds its parameter.
        SendCodeParam.setUse6Digits(isSmsLoginMode());
    }

    @Override
    public void checkPasswordStrength(final String password) {
        // The view is touched here before any request, without the isViewAttached check that the
        // callbacks use.
        getView().hideLoading();
        LogWrapper.info("ChangePasswordPresenter", "change password with ticket");
        // Any changeType other than the two literals, null included, falls through both branches
        // and sends no request.
        if ("change_password_by_mobile".equals(changeType)) {
            Map<String, String> infos = new HashMap<>();
            // The ticket travels in the extra-info map; the other positional arguments are null.
            infos.put("ticket", verifyTicket);
            passwordApi.changePassword(null, password, null, infos, new ChangePasswordCallback() {
                @Override
                public void onSuccess(MobileApiResponse<ChangePasswordQueryObj> response) {
                    // Responses arrive asynchronously, so each callback drops the result when the
                    // view is gone, and in that case the flow is neither succeeded nor failed.
                    if (isViewAttached()) {
                        getView().showLoading();
                        XAccountFlowManager.succeedFlow(changePasswordFlow);
                        getView().showMessage(getContext().getString(2130903137));
                        getView().getAccountHost().navigateNext();
                    }
                }

                @Override
                public void onError(MobileApiResponse<ChangePasswordQueryObj> response, int error) {
                    if (isViewAttached()) {
                        getView().showLoading();
                        // Example: an errorMessage of null or "" becomes defaultText, while "Too
                        // weak" passes unchanged to failFlow, the interceptor and the view.
                        String errorMessage = TextUtils.isEmpty(response.errorMessage) ? defaultText : response.errorMessage;
                        // The flow is failed before the interceptor is asked, so it stays failed
                        // even when the interceptor then takes over the error.
                        XAccountFlowManager.failFlow(changePasswordFlow, FlowResp.ofError(error, errorMessage));
                        // This path reads the raw JSON through rawResponse, while the other three
                        // read rawJson on the response itself; a missing body or missing "data"
                        // key yields null.
                        JSONObject errorData = response.rawResponse.rawJson != null ? response.rawResponse.rawJson.optJSONObject("data") : null;
                        JSONObject extraParam = new JSONObject();
                        // JSONException is caught and only printed, so extraParam may lack a key
                        // but error handling still continues.
                        try {
                            extraParam.put("password", password);
                            extraParam.put("verify_ticket", verifyTicket);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Each request path passes its own code: 114 here, 115 for the email
                        // change, 112 and 113 for the mobile and email resets. A true result means
                        // the interceptor owns the error, so the view is not told.
                        if (XAccountFlowManager.interceptRequest(changePasswordFlow, 114, error, errorMessage, extraParam, errorData)) {
                            return;
                        }
                        // Reached only when no interceptor took the error; the message is shown as
                        // the input error.
                        getView().isValidInput(errorMessage);
                    }
                }
            });
        } else if ("change_password_by_email".equals(changeType)) {
            extraApi.changePasswordByEmail(password, null, verifyTicket, null, new CommonCallBack() {
                @Override
                public void onSuccess(BaseApiResponse baseApiResponse) {
                    // The cast assumes the email API delivers a UserApiResponse; any other
                    // subclass throws ClassCastException here.
                    handleSuccess((UserApiResponse) baseApiResponse);
                }

                // Same order as the mobile success path: finish the flow, show the string
                // resource, then navigate.
                public void handleSuccess(UserApiResponse mobileAccountApiResponse) {
                    if (isViewAttached()) {
                        getView().showLoading();
                        XAccountFlowManager.succeedFlow(changePasswordFlow);
                        getView().showMessage(getContext().getString(2130903137));
                        getView().getAccountHost().navigateNext();
                    }
                }

                @Override
                public void onError(BaseApiResponse baseApiResponse, int error) {
                    // Same cast assumption as onSuccess; handleError then mirrors the mobile error
                    // path but reads rawJson directly and passes 115.
                    handleError((UserApiResponse) baseApiResponse, error);
                }

                public void handleError(UserApiResponse mobileAccountApiResponse, int error) {
                    if (isViewAttached()) {
                        getView().showLoading();
                        String errorMessage = TextUtils.isEmpty(mobileAccountApiResponse.errorMessage) ? defaultText : mobileAccountApiResponse.errorMessage;
                        XAccountFlowManager.failFlow(changePasswordFlow, FlowResp.ofError(error, errorMessage));
                        JSONObject errorData = mobileAccountApiResponse.rawJson != null ? mobileAccountApiResponse.rawJson.optJSONObject("data") : null;
                        JSONObject extraParam = new JSONObject();
                        try {
                            extraParam.put("password", password);
                            extraParam.put("verify_ticket", verifyTicket);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (XAccountFlowManager.interceptRequest(changePasswordFlow, 115, error, errorMessage, extraParam, errorData)) {
                            return;
                        }
                        getView().isValidInput(errorMessage);
                    }
                }
            });
        }
    }

    /**
     * Resets the password using verifyTicket; unlike the change path, success shows no message
     * before navigating.
     */
    @Override
    public void checkPasswordConfirm(String password) {
        getView().hideLoading();
        LogWrapper.info("ChangePasswordPresenter", "reset password with ticket");
        if ("change_password_by_mobile".equals(changeType)) {
            // The ticket reset takes the password and ticket directly, with no extra-info map.
            passwordApi.ticketResetPassword(password, verifyTicket, new TicketResetPasswordCallback() {
                @Override
                public void onSuccess(BaseApiResponse baseApiResponse) {
                    handleSuccess((TicketResetPasswordResponse) baseApiResponse);
                }

                public void handleSuccess(TicketResetPasswordResponse response) {
                    if (isViewAttached()) {
                        getView().showLoading();
                        XAccountFlowManager.succeedFlow(changePasswordFlow);
                        getView().getAccountHost().navigateNext();
                    }
                }

                @Override
                public void onError(BaseApiResponse baseApiResponse, int error) {
                    // The cast assumes a TicketResetPasswordResponse; error handling then matches
                    // the change path but passes 112.
                    handleError((TicketResetPasswordResponse) baseApiResponse, error);
                }

                public void handleError(TicketResetPasswordResponse response, int error) {
                    if (isViewAttached()) {
                        getView().showLoading();
                        String errorMessage = TextUtils.isEmpty(response.errorMessage) ? defaultText : response.errorMessage;
                        XAccountFlowManager.failFlow(changePasswordFlow, FlowResp.ofError(error, errorMessage));
                        JSONObject errorData = response.rawJson != null ? response.rawJson.optJSONObject("data") : null;
                        JSONObject extraParam = new JSONObject();
                        try {
                            extraParam.put("password", password);
                            extraParam.put("verify_ticket", verifyTicket);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (XAccountFlowManager.interceptRequest(changePasswordFlow, 112,
                                error, errorMessage, extraParam, errorData)) {
                            return;
                        }
                        getView().isValidInput(errorMessage);
                    }
                }
            });
        } else if ("change_password_by_email".equals(changeType)) {
            // The explicit casts on the null arguments select an overload at compile time; both
            // values sent are null.
            extraApi.resetPasswordByEmail(password, verifyTicket, (Map) null, (String) null, new TicketResetPasswordCallback() {
                @Override
                public void onSuccess(BaseApiResponse baseApiResponse) {
                    handleSuccess((TicketResetPasswordResponse) baseApiResponse);
                }

                public void handleSuccess(TicketResetPasswordResponse response) {
                    if (isViewAttached()) {
                        getView().showLoading();
                        XAccountFlowManager.succeedFlow(changePasswordFlow);
                        getView().getAccountHost().navigateNext();
                    }
                }

                @Override
                public void onError(BaseApiResponse baseApiResponse, int error) {
                    handleError((TicketResetPasswordResponse) baseApiResponse, error);
                }

                public void handleError(TicketResetPasswordResponse response, int error) {
                    if (isViewAttached()) {
                        // The email reset error path repeats the mobile reset steps and differs
                        // only in passing 113 to the interceptor.
                        getView().showLoading();
                        String errorMessage = TextUtils.isEmpty(response.errorMessage) ? defaultText : response.errorMessage;
                        XAccountFlowManager.failFlow(changePasswordFlow, FlowResp.ofError(error, errorMessage));
                        JSONObject errorData = response.rawJson != null ? response.rawJson.optJSONObject("data") : null;
                        JSONObject extraParam = new JSONObject();
                        try {
                            extraParam.put("password", password);
                            extraParam.put("verify_ticket", verifyTicket);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (XAccountFlowManager.interceptRequest(changePasswordFlow, 113,
                                error, errorMessage, extraParam, errorData)) {
                            return;
                        }
                        getView().isValidInput(errorMessage);
                    }
                }
            });
        }
    }

    /**
     * Sends a verification code, using 4 both as the send type in the request and as the channel
     * passed to monitoring; "text" or "mail" tags the medium.
     */
    @Override
    public void submitNewPassword(final String account) {
        getView().hideLoading();
        // Anything that fails the phone check is treated as an email address; no separate email
        // validation happens here.
        if (CommonUtils.isValidPhoneNumber(account)) {
            SendCodeParam param = new SendCodeParam.Builder(account,
                    4).build();
            // The injected account API is used only when the config flag is on and initParams
            // supplies one. Example: flag on but getAccountApi() null falls back to
            // BDAccountCommonApiImpl.
            if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getAccountApi() != null) {
                initParams.getAccountApi().sendSmsCode(param, new CommonCallBack() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        // The cast assumes the injected API reports a CommonRequestResponse; the
                        // response itself is not read on success.
                        handleSuccess((CommonRequestResponse) baseApiResponse);
                    }

                    public void handleSuccess(CommonRequestResponse response) {
                        onSendCodeSuccess(account, 4, "text");
                    }

                    @Override
                    public void onError(BaseApiResponse baseApiResponse, int error) {
                        handleError((CommonRequestResponse) baseApiResponse, error);
                    }

                    public void handleError(CommonRequestResponse response, int error) {
                        onSendCodeError(response, 4, "text");
                    }
                });
            } else {
                BDAccountCommonApiImpl.getInstance().sendCode(param,
                        new AccountSdkCallback<SendCodeResponseData>() {
                            @Override
                            public void onSuccess(AccountSdkResponse<SendCodeResponseData> response) {
                                onSendCodeSuccess(account, 4, "text");
                            }

                            @Override
                            public void onError(AccountSdkResponse<SendCodeResponseData> response) {
                                // This callback has no separate error code argument; the error
                                // object on the response carries errorCode and errorMessage for
                                // onSendCodeError.
                                onSendCodeError(response.error, 4, "text");
                            }
                        });
            }
        } else {
            // The email branch makes the same injected-or-built-in choice as the phone branch,
            // building a SendEmailCodeParam only for the injected route.
            if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getAccountApi() != null) {
                SendEmailCodeParam param = new SendEmailCodeParam.Builder()
                        .setEmail(account)
                        .setType(4)
                        .build();
                initParams.getAccountApi().sendEmailCode(param, new CommonCallBack() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        handleSuccess((CommonRequestResponse) baseApiResponse);
                    }

                    public void handleSuccess(CommonRequestResponse response) {
                        onSendCodeSuccess(account, 4, "mail");
                    }

                    @Override
                    public void onError(BaseApiResponse baseApiResponse, int error) {
                        handleError((CommonRequestResponse) baseApiResponse, error);
                    }

                    public void handleError(CommonRequestResponse response, int error) {
                        onSendCodeError(response, 4, "mail");
                    }
                });
            } else {
                // The built-in email sender takes positional arguments; only the account and type
                // 4 are set, the rest null.
                extraApi.sendEmailCodeForPassword(account, null, null,
                        4, null, null, null, new EmailSendCodeCallback() {
                            @Override
                            public void onSuccess(MobileApiResponse<EmailSendCodeQueryObj> response) {
                                onSendCodeSuccess(account, 4, "mail");
                            }

                            @Override
                            public void onError(MobileApiResponse<EmailSendCodeQueryObj> response, int error) {
                                onSendCodeError(response, 4, "mail");
                            }
                        });
            }
        }
    }

    /**
     * Shared failure sink for all four send-code routes: it reports a failed send with the
     * response's errorCode and the resolved message, then shows the message. If the view is
     * detached nothing is reported.
     */
    public void onSendCodeError(BaseApiResponse response, int channel, String type) {
        if (isViewAttached()) {
            getView().showLoading();
            String errorMessage = TextUtils.isEmpty(response.errorMessage) ? defaultText : response.errorMessage;
            MonitorUtils.sendSms(changePasswordFlow, false, channel, type, false, response.errorCode, errorMessage);
            getView().isValidInput(errorMessage);
        }
    }

    /**
     * Shared success sink: it hands the account to the next screen under "account_text" through
     * goToNext with 1002, then reports a successful send with code 0 and no message.
     */
    public void onSendCodeSuccess(String account, int channel, String type) {
        if (isViewAttached()) {
            getView().showLoading();
            getView().showPasswordError();
            Bundle bundle = new Bundle();
            bundle.putString("account_text", account);
            getView().getAccountHost().goToNext(1002, bundle);
            // Reporting runs after navigation and only while the view is attached, so a detached
            // view means no success event is recorded.
            MonitorUtils.sendSms(changePasswordFlow, false, channel, type, true, 0, null);
        }
    }
}
