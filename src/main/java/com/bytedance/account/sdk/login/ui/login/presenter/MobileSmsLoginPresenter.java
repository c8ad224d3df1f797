/*
 * Sends a login SMS code for a phone number and, once the request succeeds, moves the account host
 * to the SMS verification page with the number, area code and carrier. loginBySms checks the
 * number, then sends it through either an injected network service or the built-in common API.
 * Both callbacks end in goToSmsVerify on success or in handleSendCodeError on failure. onCreate
 * restores the carrier, sets the six-digit flag on SendCodeParam and registers this presenter with
 * the up-SMS error handler; releaseContext unregisters it, and when that handler fires, onUpSms
 * forwards its bundle to page 1003.
 */
package com.bytedance.account.sdk.login.ui.login.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.handle.UpSmsErrorHandler;
import com.bytedance.account.sdk.login.ui.login.contract.MobileSmsLoginContract;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.KeyboardController;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.account.sdk.login.util.third.ThirdPartyLoginHelper;
import com.bytedance.sdk.account.AccountSdkCallback;
import com.bytedance.sdk.account.AccountSdkResponse;
import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;
import com.bytedance.sdk.account.error.handler.ErrorHandler;
import com.bytedance.sdk.account.error.handler.ErrorHandlerCenter;
import com.bytedance.sdk.account.impl.BDAccountCommonApiImpl;
import com.bytedance.sdk.account.param.SendCodeParam;
import com.bytedance.sdk.account.response.SendCodeResponseData;
import com.bytedance.sdk.account.settings.common.CommonConfigManager;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileSmsLoginPresenter extends BaseLoginPresenter<MobileSmsLoginContract.View> implements UpSmsErrorHandler.IUpSmsHandler, MobileSmsLoginContract.Presenter, ThirdPartyLoginHelper.ThirdPartyLoginCallback {
    /**
     * Assigned only from the saved instance state in onCreate and passed on to the verification
     * page, so it stays null on a fresh start.
     */
    private String carrier;
    /**
     * Set only when the handler found for codes 2030 and 2122 is an UpSmsErrorHandler, and null
     * otherwise, which is why releaseContext checks it before unregistering.
     */
    private UpSmsErrorHandler upSmsHandler;

    public MobileSmsLoginPresenter(Context context) {
        super(context);
    }

    @Override
    public void releaseContext() {
        super.releaseContext();
        if (upSmsHandler != null) {
            upSmsHandler.unregister(this);
        }
    }

    @Override
    public void onUpSms(Bundle bundle) {
        if (isViewAttached()) {
            getView().getAccountHost().switchPage(1003, bundle);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            carrier = savedInstanceState.getString("carrier");
        }
        // A static setting on SendCodeParam, applied here before loginBySms builds any
        // SendCodeParam.
        SendCodeParam.setUse6Digits(isSmsLoginMode());
        // One lookup covers both codes; any handler that is not an UpSmsErrorHandler is ignored
        // and leaves upSmsHandler null.
        ErrorHandler errorHandlerByCode = ErrorHandlerCenter.getHandlerByCode(new int[]{2030, 2122});
        if (errorHandlerByCode instanceof UpSmsErrorHandler) {
            upSmsHandler = (UpSmsErrorHandler) errorHandlerByCode;
            upSmsHandler.register(this);
        }
    }

    /**
     * Reports a failed code request and shows its message, unless the flow intercepts it.
     */
    public void handleSendCodeError(BaseApiResponse response, String account) {
        if (isViewAttached()) {
            getView().showLoading();
            // Uses the inherited defaultText when the server gives no message, so the monitor and
            // the view receive defaultText rather than an empty message.
            String toastInfo = TextUtils.isEmpty(response.errorMsg) ? defaultText : response.errorMsg;
            MonitorUtils.sendSmsResult(loginFlow, false, 24, "text", false, response.error, toastInfo);

            // Only the data member of the raw result is passed on; it is null when there is no
            // result or no data member.
            JSONObject jsonResponse = (response.result != null) ? response.result.optJSONObject("data") : null;
            JSONObject request = new JSONObject();
            try {
                request.put("mobile", account);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The message is shown before the flow gets a chance to intercept, so it still appears
            // when interceptRequest returns true.
            getView().isValidInput(toastInfo);
            // Interception point 100 receives the error code, the message, the entered number and
            // the server data; returning true ends handling here.
            if (XAccountFlowManager.interceptRequest(loginFlow, 100, response.error, toastInfo, request, jsonResponse)) {
                return;
            }
        }
        MonitorUtils.sendSmsResult(loginFlow, false, 24, "text", true, 0, null);
    }

    public void goToSmsVerify(String areaCode, String account, boolean needMaskMobile) {
        if (isViewAttached()) {
            getView().showLoading();
            getView().showSmsLoginPage();
            Bundle bundle = new Bundle();
            // The bundle passes the number, its area code, the restored carrier and the mask flag
            // from loginBySms unchanged to page 1000.
            bundle.putInt("from_account_page", 4);
            bundle.putString("mobile_num", account);
            bundle.putString("area_code", areaCode);
            bundle.putString("carrier", carrier);
            bundle.putBoolean("need_mask_mobile", needMaskMobile);
            getView().getAccountHost().switchPage(1000, bundle);
            MonitorUtils.sendSmsResult(loginFlow, false, 24, "text", true, 0, null);
        }
    }

    @Override
    public void loginBySms(String areaCode, final String account, final boolean needMaskMobile) {
        // Only numbers with the China country code are checked locally.
        final String mobileNum = areaCode + account;
        // When the check fails, the error text is shown and no request is sent.
        if (CommonUtils.hasChinaCountryCode(mobileNum) && !CommonUtils.isValidPhoneNumber(mobileNum)) {
            if (isViewAttached()) {
                getView().isValidInput(getContext().getString(R.string.st_error_mobile_login_error_number));
            }
            return;
        }

        KeyboardController.hideKeyboard(getContext());
        getView().hideLoading();

        // The injected service is used only when the config flag is on and initParams supplies
        // one; otherwise the built-in common API sends the same code request.
        if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getNetworkService() != null) {
            SendCodeParam param = new SendCodeParam.Builder(mobileNum, 24).build();
            // These callbacks cast responses to CommonRequestResponse, so the injected service
            // must deliver that type.
            initParams.getNetworkService().sendSmsCode(param, new CommonCallBack() {
                @Override
                public void onSuccess(BaseApiResponse response) {
                    handleSuccess((CommonRequestResponse) response);
                }

                public void handleSuccess(CommonRequestResponse response) {
                    // The login verification code has been sent successfully
                    goToSmsVerify(areaCode, account, needMaskMobile);
                }

                @Override
                public void onError(BaseApiResponse response, int errorCode) {
                    handleError((CommonRequestResponse) response, errorCode);
                }

                public void handleError(CommonRequestResponse response, int errorCode) {
                    handleSendCodeError(response, account);
                }
            });
        } else {
            SendCodeParam param = new SendCodeParam.Builder(mobileNum, 24).build();
            // The SDK callback wraps the API response, so errors hand its rawResponse to the
            // shared error handler.
            BDAccountCommonApiImpl.getInstance().sendCode(param, new AccountSdkCallback<SendCodeResponseData>() {
                @Override
                public void onSuccess(AccountSdkResponse<SendCodeResponseData> response) {
                    goToSmsVerify(areaCode, account, needMaskMobile);
                }

                @Override
                public void onError(AccountSdkResponse<SendCodeResponseData> response) {
                    handleSendCodeError(response.rawResponse, account);
                }
            });
        }
    }
}
