/*
 * Drives SMS-code mobile binding. sendSmsCode2 checks the full number when it carries a China
 * country code, then sends a code through BDAccountCommonApiImpl or an injected network service;
 * both routes meet in onSendCodeSucceeded, which opens page 1000 with the number and scene, or in
 * onSendCodeFailed, which lets the flow manager intercept before showing a dialog or an input
 * error. onCreate runs first, since it reads enter_from and sets the 6-digit flag from
 * isSmsLoginMode.
 */
package com.bytedance.account.sdk.login.ui.bind.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.handle.PassportResultHandler;
import com.bytedance.account.sdk.login.ui.bind.contract.MobileSmsBindContract;
import com.bytedance.account.sdk.login.ui.widget.AccountTipsDialog;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.KeyboardController;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.sdk.account.AccountSdkCallback;
import com.bytedance.sdk.account.AccountSdkResponse;
import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;
import com.bytedance.sdk.account.impl.BDAccountCommonApiImpl;
import com.bytedance.sdk.account.param.SendCodeParam;
import com.bytedance.sdk.account.response.SendCodeResponseData;
import com.bytedance.sdk.account.settings.common.CommonConfigManager;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileSmsBindPresenter extends BaseBindPresenter<MobileSmsBindContract.View>
        implements MobileSmsBindContract.Presenter {
    /**
     * From the "enter_from" intent argument and forwarded to page 1000; null when absent.
     */
    private String enterFrom;

    public MobileSmsBindPresenter(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle intentArgs) {
        super.onCreate(intentArgs);
        if (intentArgs != null) {
            this.enterFrom = intentArgs.getString("enter_from");
        }
        // Called on SendCodeParam before any send, so the 6-digit setting follows isSmsLoginMode
        // for the codes this page requests.
        SendCodeParam.setUse6Digits(isSmsLoginMode());
    }

    /**
     * In the "third_login" and "third_register" scenes the dialog only offers refreshing the
     * phone; in other scenes it also has a first button.
     */
    private void showErrorTips(String tips) {
        if(TextUtils.equals(bindScene, "third_login") || TextUtils.equals(bindScene, "third_register")){
            showThirdLoginTips(tips);
        }else {
            showBindTipsDialog(tips);
        }
    }

    private void showBindTipsDialog(String tips) {
        tipsDialog = new AccountTipsDialog.Builder(getContext())
                .setTitle(getContext().getResources().getString(2130903150))
                .setMessage(tips)
                .setFirstButton(getContext().getResources().getString(2130903128),
                        (dialog, which) -> {
                            // The first button cancels the host only while code input is visible;
                            // otherwise the press does nothing in this code.
                            if (getView().isCodeInputVisible()) {
                                getView().getAccountHost().onCancel();
                            }
                        })
                .setSecondButton(getContext().getResources().getString(2130903149),
                        (dialog, which) -> {getView().refreshSecurityPhone();})
                .setColorPalette(getView().getColorPalette())
                .create();
    }

    private void showThirdLoginTips(String tips) {
        tipsDialog = new AccountTipsDialog.Builder(getContext())
                .setTitle(getContext().getResources().getString(2130903150))
                .setMessage(tips)
                .setSecondButton(getContext().getResources().getString(2130903168),
                        (dialog, which) -> {getView().refreshSecurityPhone();})
                .setColorPalette(getView().getColorPalette())
                .create();
    }

    /**
     * Opens page 1000 with origin page 51, the number, area code, enter_from and bind_scene. The
     * send-code success event is logged even when the view is gone.
     */
    public void onSendCodeSucceeded(String mobileNumber, String areaCode){
        if (isViewAttached()) {
            getView().hideLoading();
            getView().onVerifyCodeStarted();
            Bundle bundle = new Bundle();
            bundle.putInt("from_account_page", 51);
            bundle.putString("mobile_num", mobileNumber);
            bundle.putString("area_code", areaCode);
            bundle.putString("enter_from", enterFrom);
            bundle.putString("bind_scene", bindScene);
            getView().getAccountHost().openPage(1000, bundle);
        }
        MonitorUtils.sendSms(bindMobileFlow, false, 8, "text", true, 0, null);
    }

    /**
     * Logs the failure with defaultText standing in for an empty message, then offers the flow
     * manager the error with flow type 100, the full number and the response's "data" object, null
     * when there is no result. If not intercepted, codes 1057 and 1001 get the scene-specific tips
     * dialog; other errors go to PassportResultHandler and, if it declines them, are shown as an
     * input error.
     */
    public void onSendCodeFailed(BaseApiResponse response, String fullNumber){
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        String errorTips = TextUtils.isEmpty(response.errorMsg) ? defaultText : response.errorMsg;
        MonitorUtils.sendSms(bindMobileFlow, false, 8, "text", false, response.error, errorTips);

        JSONObject responseJson = response.result != null ? response.result.optJSONObject("data") : null;
        JSONObject interceptParams = new JSONObject();
        try {
            interceptParams.put("mobile", fullNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(XAccountFlowManager.interceptRequest(bindMobileFlow,
                100, response.error, errorTips, interceptParams, responseJson)){
            return;
        }
        if (response.error == 1057 || response.error == 1001) {
            showErrorTips(errorTips);
        } else if (!PassportResultHandler.handleResult(getView(), response)) {
            getView().isValidInput(errorTips);
        }
    }

    @Override
    public void sendSmsCode2(String areaCode, String mobileNumber, int scene, boolean isSmsLoginMode) {
        String fullNumber = areaCode + mobileNumber;
        if (CommonUtils.hasChinaCountryCode(fullNumber)) {
            if (!CommonUtils.isValidPhoneNumber(fullNumber)) {
                if(isViewAttached()) {
                    getView().isValidInput(getContext().getString(2130903178));
                }
                return;
            }
        }

        // The keyboard is hidden and loading shown only after the check passes, so a rejected
        // number leaves the input as it was.
        KeyboardController.hideKeyboard(getContext());
        getView().showLoading();

        // Same routing rule as the one-key bind: the SDK sender unless injection is enabled and a
        // service exists. The SDK route hands rawResponse to the failure handler, the injected
        // route the cast response.
        if (!CommonConfigManager.getEnableXaccountInjectNetworkService() || xAccountConfig.getNetworkService() == null) {
            BDAccountCommonApiImpl.getInstance().sendCode(new SendCodeParam.Builder(fullNumber, scene).build(),
                    new AccountSdkCallback<SendCodeResponseData>() {
                    @Override
                    public void onSuccess(AccountSdkResponse<SendCodeResponseData> response) {
                        onSendCodeSucceeded(mobileNumber, areaCode);
                    }

                    @Override
                    public void onError(AccountSdkResponse<SendCodeResponseData> response) {
                        onSendCodeFailed(response.rawResponse, fullNumber);
                    }
            });
        } else {
            xAccountConfig.getNetworkService().sendSmsCode(
                    new SendCodeParam.Builder(fullNumber, scene).build(),
                    new CommonCallBack() {
                        @Override
                        public void onSuccess(BaseApiResponse apiResponse) {
                            onSuccessResponse((CommonRequestResponse) apiResponse);
                        }

                        public void onSuccessResponse(CommonRequestResponse response) {
                            onSendCodeSucceeded(mobileNumber, areaCode);
                        }

                        @Override
                        public void onError(BaseApiResponse apiResponse, int errorCode) {
                            onErrorResponse((CommonRequestResponse) apiResponse, errorCode);
                        }

                        public void onErrorResponse(CommonRequestResponse response, int errorCode) {
                            onSendCodeFailed(response, fullNumber);
                        }
                    });
        }
    }
}
