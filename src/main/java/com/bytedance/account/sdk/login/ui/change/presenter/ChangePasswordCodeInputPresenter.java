/*
 * Runs the code-entry step of a change-password flow: it sends a verification code by SMS or
 * e-mail, checks the code the user types, and passes the returned ticket to the next screen. The
 * stored account text picks the channel: a value that passes the phone-number check uses SMS
 * endpoints, and anything else uses e-mail endpoints. Sends go through the injected network
 * service when the config switch is on and initParams supplies one, and otherwise through the
 * SDK's own API singletons. Every send callback ends in onSendSuccess or onSendError, and every
 * successful check ends in navigateToChangePassword. onCreate must run before any other call,
 * because it fills the API fields and the flow object that the callbacks use.
 */
package com.bytedance.account.sdk.login.ui.change.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.flow.ChangePasswordFlow;
import com.bytedance.account.sdk.login.ui.base.BaseBusinessPresenter;
import com.bytedance.account.sdk.login.ui.change.contract.ChangePasswordCodeInputContract;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.sdk.account.AccountSdkCallback;
import com.bytedance.sdk.account.AccountSdkResponse;
import com.bytedance.sdk.account.BDAccountExtraApiImpl;
import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.IBDAccountExtraApi;
import com.bytedance.sdk.account.api.IBDAccountAPIV3;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.api.call.ValidateCodeResponse;
import com.bytedance.sdk.account.api.callback.CheckCodeCallback;
import com.bytedance.sdk.account.api.callback.VerifyEmailCallback;
import com.bytedance.sdk.account.api.response.CheckCodeResponse;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;
import com.bytedance.sdk.account.api.response.VerifyEmailResponse;
import com.bytedance.sdk.account.impl.BDAccountAPIV3Impl;
import com.bytedance.sdk.account.impl.BDAccountCommonApiImpl;
import com.bytedance.sdk.account.mobile.query.EmailSendCodeQueryObj;
import com.bytedance.sdk.account.mobile.thread.call.EmailSendCodeCallback;
import com.bytedance.sdk.account.mobile.thread.call.ValidateCodeCallBack;
import com.bytedance.sdk.account.param.SendCodeParam;
import com.bytedance.sdk.account.param.SendEmailCodeParam;
import com.bytedance.sdk.account.response.SendCodeResponseData;
import com.bytedance.sdk.account.settings.common.CommonConfigManager;

public class ChangePasswordCodeInputPresenter extends BaseBusinessPresenter<ChangePasswordCodeInputContract.View> implements ChangePasswordCodeInputContract.Presenter {
    /**
     * Phone-side API singleton set in onCreate and used by verifyCode and handleCodeSent; it is
     * null until onCreate has run.
     */
    private IBDAccountAPIV3 accountApi;
    /**
     * E-mail-side API singleton set in onCreate and used for e-mail checks, e-mail sends and
     * verifyEmail.
     */
    private IBDAccountExtraApi extraApi;
    /**
     * Phone number or e-mail address that codes are sent to and checked against; it also decides
     * which channel is used. Its only assignment is in onCreate, from the saved state, so without
     * saved state it stays null.
     */
    private String accountText;
    /**
     * Flow object handed to every MonitorUtils.reportSendCode call so that send results are
     * reported against this flow.
     */
    private ChangePasswordFlow changePasswordFlow;

    public ChangePasswordCodeInputPresenter(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The singletons are fetched here rather than in the constructor, so every other method
        // depends on onCreate having run first.
        accountApi = BDAccountAPIV3Impl.getInstance();
        extraApi = BDAccountExtraApiImpl.getInstance();
        changePasswordFlow = XAccountFlowManager.getInstance().getChangePasswordFlow();
        // accountText is restored only when a saved Bundle exists; a first creation with a null
        // Bundle leaves it unset.
        if (savedInstanceState != null) {
            accountText = savedInstanceState.getString("account_text");
        }
        // Sets a static flag on SendCodeParam from the inherited isSmsLoginMode() before
        // resendCode or handleCodeState builds any SendCodeParam.
        SendCodeParam.setUse6Digits(isSmsLoginMode());
    }

    @Override
    public String getCodeText() {
        // Returns the stored account (phone or e-mail), not a code the user typed.
        return accountText;
    }

    @Override
    public void verifyCode(String text) {
        // Loading is hidden before the request and shown again inside each callback, and only
        // while the view is still attached.
        getView().hideLoading();
        // A phone number is checked as an SMS code, anything else as an e-mail code
        if (CommonUtils.isValidPhoneNumber((CharSequence) accountText)) {
            // Sends the account, the typed code and type 4 to checkCode; the response ticket is
            // what unlocks the change-password screen.
            accountApi.checkCode(accountText, text, 4, new CheckCodeCallback() {
                @Override
                public void onSuccess(BaseApiResponse response) {
                    handleSuccess((CheckCodeResponse) response);
                }

                public void handleSuccess(CheckCodeResponse checkCodeResponse) {
                    // The callback can arrive after the view has detached, so the guard skips both
                    // the UI update and the navigation in that case.
                    if (isViewAttached()) {
                        getView().showLoading();
                        // true marks the phone path, so navigateToChangePassword stores the
                        // "change_password_by_mobile" type.
                        navigateToChangePassword(checkCodeResponse.ticket, true);
                    }
                }

                @Override
                public void onError(BaseApiResponse response, int i) {
                    handleError((CheckCodeResponse) response, i);
                }

                public void handleError(CheckCodeResponse checkCodeResponse, int i) {
                    if (isViewAttached()) {
                        getView().showLoading();
                        getView().showCodeError();
                        // An empty or null server message falls back to the inherited defaultText.
                        // For example, errorMsg "" shows defaultText, while errorMsg "wrong code"
                        // is shown as is.
                        String errorMessage = TextUtils.isEmpty(checkCodeResponse.errorMsg) ? defaultText : checkCodeResponse.errorMsg;
                        getView().isValidInput(errorMessage);
                    }
                }
            });
        } else {
            // E-mail branch: the same account, code and type 4 go to checkEmailCode, with both
            // extra arguments passed as null.
            extraApi.checkEmailCode(accountText, text, 4, null, null, new CheckCodeCallback() {
                @Override
                public void onSuccess(BaseApiResponse response) {
                    handleSuccess((CheckCodeResponse) response);
                }

                public void handleSuccess(CheckCodeResponse checkCodeResponse) {
                    if (isViewAttached()) {
                        getView().showLoading();
                        // false selects the "change_password_by_email" type in the navigation
                        // Bundle.
                        navigateToChangePassword(checkCodeResponse.ticket, false);
                    }
                }

                @Override
                public void onError(BaseApiResponse response, int i) {
                    handleError((CheckCodeResponse) response, i);
                }

                public void handleError(CheckCodeResponse checkCodeResponse, int i) {
                    if (isViewAttached()) {
                        getView().showLoading();
                        getView().showCodeError();
                        String errorMessage = TextUtils.isEmpty(checkCodeResponse.errorMsg) ? defaultText : checkCodeResponse.errorMsg;
                        getView().isValidInput(errorMessage);
                    }
                }
            });
        }
    }

    @Override
    public void resendCode() {
        // Resends to accountText using type 4 and the same phone-or-e-mail split as verifyCode.
        getView().hideLoading();
        if (CommonUtils.isValidPhoneNumber((CharSequence) accountText)) {
            // Builds the SMS parameters from the stored phone number and type 4; both SMS routes
            // below share this object.
            SendCodeParam param = new SendCodeParam.Builder(accountText, 4).build();
            // Use the injected network service when it is enabled and present
            if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getNetworkService() != null) {
                initParams.getNetworkService().sendSmsCode(param, new CommonCallBack() {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        handleSuccess((CommonRequestResponse) response);
                    }

                    public void handleSuccess(CommonRequestResponse apiResponse) {
                        // Reports the result as a resend on the "text" channel with type 4.
                        onSendSuccess(4, true, "text");
                    }

                    @Override
                    public void onError(BaseApiResponse response, int i) {
                        handleError((CommonRequestResponse) response, i);
                    }

                    public void handleError(CommonRequestResponse apiResponse, int i) {
                        onSendError(apiResponse, true, 4, "text");
                    }
                });
            } else {
                // Fallback when the injected service is disabled or absent: the common API
                // singleton sends the same parameters.
                BDAccountCommonApiImpl.getInstance().sendCode(param, new AccountSdkCallback<SendCodeResponseData>() {
                    @Override
                    public void onSuccess(AccountSdkResponse<SendCodeResponseData> accountSdkResponse) {
                        onSendSuccess(4, true, "text");
                    }

                    @Override
                    public void onError(AccountSdkResponse<SendCodeResponseData> accountSdkResponse) {
                        // AccountSdkResponse wraps the BaseApiResponse that onSendError reads for
                        // the error code and message, so the inner response field is passed on.
                        onSendError(accountSdkResponse.response, true, 4, "text");
                    }
                });
            }
        } else {
            if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getNetworkService() != null) {
                // The e-mail parameters carry only the address and type 4 and are built inline for
                // the injected service.
                initParams.getNetworkService().sendEmailCode(new SendEmailCodeParam.Builder().setEmail(accountText).setType(4).build(), new CommonCallBack() {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        handleSuccess((CommonRequestResponse) response);
                    }

                    public void handleSuccess(CommonRequestResponse apiResponse) {
                        onSendSuccess(4, true, "mail");
                    }

                    @Override
                    public void onError(BaseApiResponse response, int i) {
                        handleError((CommonRequestResponse) response, i);
                    }

                    public void handleError(CommonRequestResponse apiResponse, int i) {
                        onSendError(apiResponse, false, 4, "mail");
                    }
                });
            } else {
                // The fallback e-mail send passes the address and type 4 positionally, with the
                // other arguments as null.
                extraApi.sendEmailCode(accountText, null, null, 4, null, null, null, new EmailSendCodeCallback() {
                    @Override
                    public void onSuccess(MobileApiResponse<EmailSendCodeQueryObj> mobileApiResponse) {
                        onSendSuccess(4, true, "mail");

                    }

                    @Override
                    public void onError(MobileApiResponse<EmailSendCodeQueryObj> mobileApiResponse, int i) {
                        onSendError(mobileApiResponse, false, 4, "mail");
                    }
                });
            }

        }

    }

    /**
     * Builds the arguments for the next screen: state 2, the verify ticket, and a type string
     * chosen by isMobile. For example, ticket "t1" with isMobile true gives verify_ticket "t1" and
     * change_password_by_type "change_password_by_mobile". The Bundle then goes to the host's
     * navigate with destination 101.
     */
    public void navigateToChangePassword(String verifyTicket, boolean isMobile) {
        Bundle bundle = new Bundle();
        bundle.putInt("change_password_state", 2);
        bundle.putString("verify_ticket", verifyTicket);
        if (isMobile) {
            bundle.putString("change_password_by_type", "change_password_by_mobile");
        } else {
            bundle.putString("change_password_by_type", "change_password_by_email");
        }
        getView().getAccountHost().navigate(101, bundle);
        // The code field is cleared only after navigation has been requested.
        getView().clearCodeInput();
    }

    @Override
    public void handleCodeSent(boolean isMobile, String text) {
        getView().hideLoading();
        if (isMobile) {
            accountApi.validateCode(text, 13, true, new ValidateCodeCallBack() {
                @Override
                public void onSuccess(BaseApiResponse response) {
                    handleSuccess((ValidateCodeResponse) response);
                }

                public void handleSuccess(ValidateCodeResponse validateCodeResponse) {
                    if (isViewAttached()) {
                        getView().showLoading();
                        // The ticket is read through getTicket() here, whereas the other responses
                        // expose a ticket field.
                        navigateToChangePassword(validateCodeResponse.getTicket(), true);
                    }
                }

                @Override
                public void onError(BaseApiResponse response, int i) {
                    handleError((ValidateCodeResponse) response, i);
                }

                public void handleError(ValidateCodeResponse validateCodeResponse, int i) {
                    if (isViewAttached()) {
                        getView().showLoading();
                        getView().showCodeError();
                        // Same empty-message fallback to defaultText as in verifyCode.
                        String errorMessage = TextUtils.isEmpty(validateCodeResponse.errorMsg) ? defaultText : validateCodeResponse.errorMsg;
                        getView().isValidInput(errorMessage);
                    }
                }
            });
        } else {
            // E-mail verification passes type 11 and the typed code, without an address.
            extraApi.verifyEmail(11, text, new VerifyEmailCallback() {
                @Override
                public void onSuccess(BaseApiResponse response) {
                    handleSuccess((VerifyEmailResponse) response);
                }

                public void handleSuccess(VerifyEmailResponse response) {
                    if (isViewAttached()) {
                        getView().showLoading();
                        // On success the flow continues exactly as in verifyCode, with the e-mail
                        // type selected.
                        navigateToChangePassword(response.ticket, false);
                    }
                }

                @Override
                public void onError(BaseApiResponse response, int i) {
                    handleError((VerifyEmailResponse) response, i);
                }

                public void handleError(VerifyEmailResponse response, int i) {
                    if (isViewAttached()) {
                        getView().showLoading();
                        getView().showCodeError();
                        String errorMessage = TextUtils.isEmpty(response.errorMsg) ? defaultText : response.errorMsg;
                        getView().isValidInput(errorMessage);
                    }
                }
            });
        }
    }

    @Override
    public void handleCodeState(boolean isMobile, boolean resend) {
        getView().hideLoading();
        if (isMobile) {
            // The same injected-service check as in resendCode decides between
            // initParams.getNetworkService() and the SDK singletons.
            if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getNetworkService() != null) {
                initParams.getNetworkService().sendSmsCode(new SendCodeParam.Builder(null, 13).build(), new CommonCallBack() {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        handleSuccess((CommonRequestResponse) response);
                    }

                    public void handleSuccess(CommonRequestResponse apiResponse) {
                        onSendSuccess(13, resend, "text");
                    }

                    @Override
                    public void onError(BaseApiResponse response, int i) {
                        handleError((CommonRequestResponse) response, i);
                    }

                    public void handleError(CommonRequestResponse apiResponse, int i) {
                        onSendError(apiResponse,resend, 13, "text");
                    }
                });
            } else {
                // The fallback SMS send uses the common API singleton with the same null-target
                // parameters and type 13.
                BDAccountCommonApiImpl.getInstance().sendCode(new SendCodeParam.Builder(null, 13).build(), new AccountSdkCallback<SendCodeResponseData>() {
                    @Override
                    public void onSuccess(AccountSdkResponse<SendCodeResponseData> accountSdkResponse) {
                        onSendSuccess(13, resend, "text");
                    }

                    @Override
                    public void onError(AccountSdkResponse<SendCodeResponseData> accountSdkResponse) {
                        onSendError(accountSdkResponse.response,resend, 13, "text");
                    }
                });
            }
        } else {
            if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getNetworkService() != null) {
                // Only the type is set on the e-mail parameters, so the request carries no
                // address.
                initParams.getNetworkService().sendEmailCode(new SendEmailCodeParam.Builder().setType(11).build(), new CommonCallBack() {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        handleSuccess((CommonRequestResponse) response);
                    }

                    public void handleSuccess(CommonRequestResponse apiResponse) {
                        onSendSuccess(11, resend, "mail");
                    }

                    @Override
                    public void onError(BaseApiResponse response, int i) {
                        handleError((CommonRequestResponse) response, i);
                    }

                    public void handleError(CommonRequestResponse apiResponse, int i) {
                        onSendError(apiResponse,resend, 11, "mail");
                    }
                });
            } else {
                // The fallback e-mail send passes type 11 and nulls for every other argument,
                // including the address.
                extraApi.sendEmailCode(null, null, null, 11, null, null, null, new EmailSendCodeCallback() {
                    @Override
                    public void onSuccess(MobileApiResponse<EmailSendCodeQueryObj> result) {
                        onSendSuccess(11, resend, "mail");
                    }

                    @Override
                    public void onError(MobileApiResponse<EmailSendCodeQueryObj> result, int errorCode) {
                        onSendError(result,resend, 11, "mail");
                    }
                });
            }
        }
    }

    /**
     * Shared success ending for every send path: it shows loading, enables resend and reports
     * success with error code 0 and no message. The report sits inside the attached check, so a
     * send that finishes after the view has detached is not reported.
     */
    public void onSendSuccess(int smsType, boolean isResend, String send_channel) {
        if (isViewAttached()) {
            getView().showLoading();
            getView().setResendEnabled(true);
            MonitorUtils.reportSendCode(changePasswordFlow, isResend, smsType, send_channel, true, 0, null);
        }
    }

    /**
     * Shared failure ending for every send path: it disables resend, reports the server error code
     * with the message (or defaultText when the message is empty) and shows the same message in
     * the view. apiResponse is read without a null check.
     */
    public void onSendError(BaseApiResponse apiResponse,boolean isResend, int smsType, String send_channel) {
        if (isViewAttached()) {
            getView().showLoading();
            getView().setResendEnabled(false);
            String errorMessage = TextUtils.isEmpty(apiResponse.errorMsg) ? defaultText : apiResponse.errorMsg;
            MonitorUtils.reportSendCode(changePasswordFlow, isResend, smsType, send_channel, false, apiResponse.errorCode,errorMessage);
            getView().isValidInput(errorMessage);
        }
    }

}
