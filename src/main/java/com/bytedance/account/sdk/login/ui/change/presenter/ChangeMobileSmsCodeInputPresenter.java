/*
 * Drives the change-mobile screen: it requests SMS or voice codes, checks entered codes and
 * submits the new number, then reports each outcome to the view and to the shared change-mobile
 * flow. Code requests go through an injected network service when the config flag enables it and
 * one is present, and through ChangeMobileHelper otherwise; both paths end in onSendCodeSucceeded
 * or onSendCodeFailed. verifyMobileTicket is the shared state: verifyCodeForMobile fills it or
 * onCreate restores it, and the resend, voice and change calls send it along. Error callbacks pick
 * a hint and let XAccountFlowManager.interceptRequest take over, and only otherwise pass the hint
 * to the view.
 */
package com.bytedance.account.sdk.login.ui.change.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.listener.BindConflictListener;
import com.bytedance.account.sdk.login.manager.FlowResp;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.flow.ChangeMobileFlow;
import com.bytedance.account.sdk.login.ui.base.BaseBusinessPresenter;
import com.bytedance.account.sdk.login.ui.change.contract.ChangeMobileSmsCodeInputContract;
import com.bytedance.account.sdk.login.ui.widget.AccountTipsDialog;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.sdk.account.AccountSdkCallback;
import com.bytedance.sdk.account.AccountSdkResponse;
import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.api.call.ValidateCodeResponse;
import com.bytedance.sdk.account.api.callback.CheckCodeCallback;
import com.bytedance.sdk.account.api.callback.CheckMobileUnusableCallback;
import com.bytedance.sdk.account.api.response.CheckCodeResponse;
import com.bytedance.sdk.account.api.response.CheckMobileUnusableResponse;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;
import com.bytedance.sdk.account.helper.ChangeMobileHelper;
import com.bytedance.sdk.account.mobile.query.ChangeMobileNumQueryObj;
import com.bytedance.sdk.account.mobile.thread.call.ChangeMobileNumCallback;
import com.bytedance.sdk.account.mobile.thread.call.ValidateCodeCallBack;
import com.bytedance.sdk.account.param.SendCodeParam;
import com.bytedance.sdk.account.response.SendCodeResponseData;
import com.bytedance.sdk.account.settings.common.CommonConfigManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callbacks check isViewAttached before touching the view, since they may run after the view has
 * detached; the request methods themselves call getView() without that check.
 */
public class ChangeMobileSmsCodeInputPresenter extends BaseBusinessPresenter<ChangeMobileSmsCodeInputContract.View> implements ChangeMobileSmsCodeInputContract.Presenter  {

    /**
     * Last dialog built by sendNewMobileCode or requestVoiceCodeForMobile; each build replaces the
     * previous reference, and releaseContext dismisses it if it is still showing.
     */
    public AccountTipsDialog tipsDialog;
    /**
     * Fetched from the XAccountFlowManager singleton in onCreate, so callbacks rely on onCreate
     * having run first. The null check in requestVoiceCodeForMobile is its only guard; other uses
     * pass it straight to MonitorUtils and XAccountFlowManager.
     */
    public ChangeMobileFlow changeMobileFlow;

    /**
     * Secondary ticket from a successful verifyCodeForMobile, or restored under the same
     * "verify_mobile_ticket" key in onCreate; it stays null until one of these happens.
     * resendCode, requestVoiceCode and resendCodeForMobile send it, while submitCode does not.
     */
    public String verifyMobileTicket;

    /**
     * Releases the base context first, then dismisses tipsDialog only if one was built and is
     * still showing, so a null or already closed dialog is skipped.
     */
    @Override
    public void releaseContext() {
        super.releaseContext();
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
    }

    public ChangeMobileSmsCodeInputPresenter(Context context) {
        super(context);
    }

    /**
     * Restores the ticket only when there is saved state, so a fresh start leaves it null. The
     * 6-digit choice comes from the inherited isSmsLoginMode and is set through a static call on
     * SendCodeParam, not stored in this presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            verifyMobileTicket = savedInstanceState.getString("verify_mobile_ticket");
        }
        changeMobileFlow = XAccountFlowManager.getInstance().getChangeMobileFlow();
        SendCodeParam.setUse6Digits(isSmsLoginMode());
    }

    /**
     * Requests a type-20 code with the verify ticket as secondary ticket. With the flag on and a
     * service present it calls sendSmsCode with resend false and code type 1; with the flag off or
     * no service it calls sendChangeMobileCodeWithFlag with false. Either way the outcome reaches
     * onSendCodeSucceeded or onSendCodeFailed tagged 20.
     */
    @Override
    public void resendCode(final String mobile) {
        getView().hideLoading();

        if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getNetworkService() != null) {
            initParams.getNetworkService().sendSmsCode(
                    new SendCodeParam.Builder(mobile, 20)
                            .setSecondaryTicket(verifyMobileTicket)
                            .setResend(false)
                            .setCodeType(1)
                            .build(),
                    new CommonCallBack() {
                        @Override
                        public void onSuccess(CommonRequestResponse response) {
                            ChangeMobileSmsCodeInputPresenter.this.onSendCodeSucceeded(20);
                        }

                        @Override
                        public void onError(CommonRequestResponse response, int errorCode) {
                            ChangeMobileSmsCodeInputPresenter.this.onSendCodeFailed(response, mobile, 20);
                        }
                    }
            );
        } else {
            ChangeMobileHelper.sendChangeMobileCodeWithFlag(mobile, verifyMobileTicket, false, new AccountSdkCallback<SendCodeResponseData>() {
                @Override
                public void onSuccess(AccountSdkResponse<SendCodeResponseData> response) {
                    ChangeMobileSmsCodeInputPresenter.this.onSendCodeSucceeded(20);
                }

                @Override
                public void onError(AccountSdkResponse<SendCodeResponseData> response) {
                    // The helper path hands over the raw response, so onSendCodeFailed reads the
                    // same BaseApiResponse fields as on the injected path.
                    ChangeMobileSmsCodeInputPresenter.this.onSendCodeFailed(response.rawResponse, mobile, 20);
                }
            });
        }
    }

    /**
     * Same split as resendCode but with type 26 and no resend flag on the injected path; the
     * helper path uses sendChangeMobileCodeWithTicket. The 26 flows unchanged into monitoring and
     * interception.
     */
    @Override
    public void requestVoiceCode(final String mobile) {
        getView().hideLoading();

        if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getNetworkService() != null) {
            initParams.getNetworkService().sendSmsCode(
                    new SendCodeParam.Builder(mobile, 26)
                            .setSecondaryTicket(verifyMobileTicket)
                            .setCodeType(1)
                            .build(),
                    new CommonCallBack() {
                        @Override
                        public void onSuccess(CommonRequestResponse response) {
                            ChangeMobileSmsCodeInputPresenter.this.onSendCodeSucceeded(26);
                        }

                        @Override
                        public void onError(CommonRequestResponse response, int errorCode) {
                            ChangeMobileSmsCodeInputPresenter.this.onSendCodeFailed(response, mobile, 26);
                        }
                    }
            );
        } else {
            ChangeMobileHelper.sendChangeMobileCodeWithTicket(mobile, verifyMobileTicket, new AccountSdkCallback<SendCodeResponseData>() {
                @Override
                public void onSuccess(AccountSdkResponse<SendCodeResponseData> response) {
                    ChangeMobileSmsCodeInputPresenter.this.onSendCodeSucceeded(26);
                }

                @Override
                public void onError(AccountSdkResponse<SendCodeResponseData> response) {
                    ChangeMobileSmsCodeInputPresenter.this.onSendCodeFailed(response.rawResponse, mobile, 26);
                }
            });
        }
    }

    /**
     * Skips everything once the view is detached, so a late callback neither touches the view nor
     * logs. Otherwise it re-enables resend and logs a success with error code 0 and no message,
     * tagged with the caller's code type.
     */
    public void onSendCodeSucceeded(int codeType) {
        if (isViewAttached()) {
            getView().showLoading();
            getView().setResendEnabled(true);
            MonitorUtils.sendSms(
                    changeMobileFlow,
                    true,
                    codeType,
                    "text",
                    true,
                    0,
                    null
            );
        }
    }

    /**
     * Sends a type-28 code for the mobile with no secondary ticket: the injected path builds a
     * bare SendCodeParam and the helper path calls sendChangeMobileCode with the mobile alone.
     */
    @Override
    public void submitCode(final String mobile) {
        getView().hideLoading();

        if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getNetworkService() != null) {
            initParams.getNetworkService().sendSmsCode(
                    new SendCodeParam.Builder(mobile, 28).build(),
                    new CommonCallBack() {
                        @Override
                        public void onSuccess(CommonRequestResponse response) {
                            ChangeMobileSmsCodeInputPresenter.this.onSendCodeSucceeded(28);
                        }

                        @Override
                        public void onError(CommonRequestResponse response, int errorCode) {
                            ChangeMobileSmsCodeInputPresenter.this.onSendCodeFailed(response, mobile, 28);
                        }
                    }
            );
        } else {
            ChangeMobileHelper.sendChangeMobileCode(mobile, new AccountSdkCallback<SendCodeResponseData>() {
                @Override
                public void onSuccess(AccountSdkResponse<SendCodeResponseData> response) {
                    ChangeMobileSmsCodeInputPresenter.this.onSendCodeSucceeded(28);
                }

                @Override
                public void onError(AccountSdkResponse<SendCodeResponseData> response) {
                    ChangeMobileSmsCodeInputPresenter.this.onSendCodeFailed(response.rawResponse, mobile, 28);
                }
            });
        }
    }

    /**
     * Checks whether the number can be used before going further. If it is already used and
     * unusable numbers are not allowed, a tips dialog is built into tipsDialog; otherwise the
     * mobile and the returned unusable ticket go to the inherited loadImageWithParams with target.
     * Example: isMobileUsed true with isUnusableAllowed false builds the dialog, while
     * isMobileUsed false always takes the other branch.
     */
    @Override
    public void sendNewMobileCode(final String mobile, final String target) {
        ChangeMobileHelper.checkMobileUnusable(mobile, new CheckMobileUnusableCallback() {
            @Override
            public void onSuccess(CheckMobileUnusableResponse response) {
                if (isViewAttached()) {
                    getView().showLoading();
                    if (response.isMobileUsed() && !response.isUnusableAllowed()) {
                        tipsDialog = new AccountTipsDialog.Builder(getContext())
                                .setTitle(getContext().getResources().getString(2130903139))
                                .setMessage(getContext().getString(2130903138))
                                .setSecondButton(getContext().getResources().getString(2130903168), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setColorPalette(getView().getColorPalette())
                                .create();
                    } else {
                        // The unusable ticket comes from this response, not from
                        // verifyMobileTicket.
                        Map extra = new HashMap<>();
                        extra.put("mobile", mobile);
                        extra.put("unusable_ticket", response.getUnusableTicket());
                        loadImageWithParams(target, extra);
                    }
                }
            }

            @Override
            public void onError(CheckMobileUnusableResponse response, int error) {
                if (isViewAttached()) {
                    getView().showLoading();
                    getView().showCodeError();
                    // Server message wins; a null or empty errorMsg falls back to the inherited
                    // defaultText, so errorMsg "" yields defaultText.
                    String accountErrorHint;
                    if (TextUtils.isEmpty(response.errorMsg)) {
                        accountErrorHint = defaultText;
                    } else {
                        accountErrorHint = response.errorMsg;
                    }

                    // The flow is failed before interception is tried, so it is marked failed even
                    // when interceptRequest then takes over.
                    XAccountFlowManager.failFlow(changeMobileFlow, FlowResp.ofError(error, accountErrorHint));

                    // Only the "data" object is forwarded; a missing result, or one without
                    // "data", gives null.
                    JSONObject json = response.result != null ? response.result.optJSONObject("data") : null;

                    // Gives the interceptor the number this request was about.
                    JSONObject requestExtra = new JSONObject();
                    try {
                        requestExtra.put("mobile", mobile);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Passes 111 with the callback's error code; a true return means the
                    // interceptor owns the error and isValidInput is skipped.
                    if (XAccountFlowManager.interceptRequest(changeMobileFlow, 111, error, accountErrorHint, requestExtra, json)) {
                        return;
                    }

                    getView().isValidInput(accountErrorHint);
                }
            }
        });
    }

    /**
     * Validates the code alone; mobile is not sent and only appears in the error extra. On success
     * the returned ticket replaces verifyMobileTicket and is passed, with change_mobile_state 2,
     * to the host's navigate(100, ...), after which the code input is cleared.
     */
    @Override
    public void verifyCodeForMobile(final String mobile, final String code) {
        getView().hideLoading();

        ChangeMobileHelper.sendValidateCode(code, true, new ValidateCodeCallBack() {
            @Override
            public void onSuccess(ValidateCodeResponse queryObj) {
                if (isViewAttached()) {
                    getView().showLoading();
                    // Stored before navigating, so later resend, voice and change calls on this
                    // presenter send the new ticket.
                    verifyMobileTicket = queryObj.getTicket();

                    Bundle data = new Bundle();
                    data.putInt("change_mobile_state", 2);
                    data.putString("verify_mobile_ticket", verifyMobileTicket);
                    getView().getAccountHost().navigate(100, data);
                    getView().clearCodeInput();
                }
            }

            // Unlike the other request errors here, this path does not call failFlow; it passes
            // 110 to interceptRequest and otherwise shows the hint.
            @Override
            public void onError(final ValidateCodeResponse queryObj, int error) {
                if (isViewAttached()) {
                    getView().showLoading();
                    getView().showCodeError();
                    String accountErrorHint;
                    if (TextUtils.isEmpty(queryObj.errorMsg)) {
                        accountErrorHint = defaultText;
                    } else {
                        accountErrorHint = queryObj.errorMsg;
                    }

                    JSONObject json = queryObj.result != null ? queryObj.result.optJSONObject("data") : null;

                    JSONObject requestExtra = new JSONObject();
                    try {
                        requestExtra.put("mobile", mobile);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (XAccountFlowManager.interceptRequest(changeMobileFlow, 110, error, accountErrorHint, requestExtra, json)) {
                        return;
                    }

                    getView().isValidInput(accountErrorHint);
                }
            }
        });
    }

    /**
     * Submits the number change itself with mobile, code and verifyMobileTicket through
     * ChangeMobileHelper.changeMobile. On success it shows a message, marks the flow succeeded and
     * then finishes it through the host, in that order.
     */
    @Override
    public void resendCodeForMobile(final String mobile, String code) {
        getView().hideLoading();

        ChangeMobileHelper.changeMobile(mobile, code, verifyMobileTicket, new ChangeMobileNumCallback() {
            @Override
            public void onSuccess(MobileApiResponse<ChangeMobileNumQueryObj> response) {
                if (isViewAttached()) {
                    getView().showLoading();
                    getView().showMessage(getContext().getString(2130903135));

                    // 更换手机号成功
                    XAccountFlowManager.succeedFlow(changeMobileFlow);
                    // succeedFlow runs before finishFlow, so the flow's success is reported while
                    // the host is still running it.
                    getView().getAccountHost().finishFlow();
                }
            }

            @Override
            public void onError(MobileApiResponse<ChangeMobileNumQueryObj> response, int error) {
                if (isViewAttached()) {
                    getView().showLoading();
                    getView().showCodeError();
                    String accountErrorHint;
                    if (TextUtils.isEmpty(response.errorMsg)) {
                        accountErrorHint = defaultText;
                    } else {
                        accountErrorHint = response.errorMsg;
                    }

                    XAccountFlowManager.failFlow(changeMobileFlow, FlowResp.ofError(error, accountErrorHint));

                    // Here the JSON is read from response.queryObj rather than from the response
                    // itself.
                    JSONObject json = response.queryObj.result != null ? response.queryObj.result.optJSONObject("data") : null;

                    JSONObject requestExtra = new JSONObject();
                    try {
                        requestExtra.put("mobile", mobile);
                        // The error extra also carries the verify ticket, so the interceptor can
                        // see which ticket the failed change used.
                        requestExtra.put("verify_ticket", verifyMobileTicket);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Same 111 as the other change-flow errors; a true return stops here without
                    // updating the input.
                    if (XAccountFlowManager.interceptRequest(changeMobileFlow, 111, error, accountErrorHint, requestExtra, json)) {
                        return;
                    }

                    getView().isValidInput(accountErrorHint);
                }
            }
        });
    }

    /**
     * Checks the code for the mobile with checkChangeMobileCode. On success a bind-conflict
     * listener from the flow config may claim the result; if it does not, a two-button tips dialog
     * is built whose second button goes back and whose first button finishes the flow.
     */
    @Override
    public void requestVoiceCodeForMobile(final String mobile, String code) {
        getView().hideLoading();

        ChangeMobileHelper.checkChangeMobileCode(mobile, code, new CheckCodeCallback() {
            @Override
            public void onSuccess(CheckCodeResponse queryObj) {
                if (isViewAttached()) {
                    getView().showLoading();

                    // 先交给绑定冲突监听处理，已处理则不再弹窗
                    if (changeMobileFlow != null) {
                        // The listener gets the conflict info plus the "data" JSON; a true return
                        // means it handled the case and no dialog is built. A null flow or a null
                        // listener goes straight to the dialog.
                        BindConflictListener conflictListener = changeMobileFlow.getConfig().getBindConflictListener();
                        JSONObject json = queryObj.result == null ? null : queryObj.result.optJSONObject("data");
                        if (conflictListener != null && conflictListener.onBindConflict(queryObj.conflictInfo, json)) return;
                    }

                    tipsDialog = new AccountTipsDialog.Builder(getContext())
                            .setTitle(getContext().getResources().getString(2130903150))
                            .setMessage(getContext().getString(2130903176))
                            .setSecondButton(getContext().getResources().getString(2130903149), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getView().getAccountHost().goBack();
                                }
                            })
                            .setFirstButton(getContext().getResources().getString(2130903128), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getView().getAccountHost().finishFlow();
                                }
                            })
                            .setColorPalette(getView().getColorPalette())
                            .create();
                }
            }

            // Fails the flow, then offers the error to interceptRequest with 111 and the mobile,
            // and falls back to showing the hint.
            @Override
            public void onError(final CheckCodeResponse queryObj, int error) {
                if (isViewAttached()) {
                    getView().showLoading();
                    getView().showCodeError();
                    String accountErrorHint;
                    if (TextUtils.isEmpty(queryObj.errorMsg)) {
                        accountErrorHint = defaultText;
                    } else {
                        accountErrorHint = queryObj.errorMsg;
                    }

                    XAccountFlowManager.failFlow(changeMobileFlow, FlowResp.ofError(error, accountErrorHint));

                    JSONObject json = queryObj.result != null ? queryObj.result.optJSONObject("data") : null;

                    JSONObject requestExtra = new JSONObject();
                    try {
                        requestExtra.put("mobile", mobile);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (XAccountFlowManager.interceptRequest(changeMobileFlow, 111, error, accountErrorHint, requestExtra, json)) {
                        return;
                    }

                    getView().isValidInput(accountErrorHint);
                }
            }
        });

    }

    /**
     * Shared failure path for every code request. It disables resend, logs a failed send with the
     * response's error code and hint, then offers the error to interceptRequest with 100 and the
     * mobile. Example: error code 5 with an empty errorMsg logs 5 with defaultText, and if not
     * intercepted, isValidInput receives defaultText. No failFlow call is made here.
     */
    public void onSendCodeFailed(final BaseApiResponse baseResponse, final String mobile, int codeType) {
        if (isViewAttached()) {
            getView().showLoading();
            getView().setResendEnabled(false);
            String accountErrorHint;
            if (TextUtils.isEmpty(baseResponse.errorMsg)) {
                accountErrorHint = defaultText;
            } else {
                accountErrorHint = baseResponse.errorMsg;
            }
            MonitorUtils.sendSms(
                    changeMobileFlow,
                    true,
                    codeType,
                    "text",
                    false,
                    baseResponse.errorCode,
                    accountErrorHint
            );

            JSONObject json = baseResponse.result != null ? baseResponse.result.optJSONObject("data") : null;

            JSONObject requestExtra = new JSONObject();
            try {
                requestExtra.put("mobile", mobile);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Interception uses the response's own errorCode, so both request paths report the
            // same field.
            if (XAccountFlowManager.interceptRequest(changeMobileFlow, 100, baseResponse.errorCode, accountErrorHint, requestExtra, json)) {
                return;
            }

            getView().isValidInput(accountErrorHint);
        }
    }

}
