/*
 * Drives one-key carrier mobile binding. fetchSecurityPhone asks the carrier helper for the masked
 * number and net type, and opens page 50 on error. oneKeyBind authorizes through an
 * OnekeyBindAdapter that binds in one step, then either succeeds the flow or, in the "third_login"
 * scene, binds the platform by ticket. fetchToken instead gets a carrier token, looks up a brief
 * account record and binds with an SMS code key. Each async callback first checks isViewAttached,
 * and the SMS-key and ticket binds both end in bindWithSmsCodeOnBindSuccess or onBindFailed, which
 * settle the flow, log the result and cancel the host.
 */
package com.bytedance.account.sdk.login.ui.bind.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.manager.FlowResp;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.handle.PassportResultHandler;
import com.bytedance.account.sdk.login.ui.NetworkHelper;
import com.bytedance.account.sdk.login.ui.bind.contract.MobileOneBindContract;
import com.bytedance.account.sdk.login.ui.widget.AccountTipsDialog;
import com.bytedance.account.sdk.login.util.LogWrapper;
import com.bytedance.account.sdk.login.util.MobileOneLoginHelper;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.api.call.UserApiResponse;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;
import com.bytedance.sdk.account.impl.BDAccountAPIV3Impl;
import com.bytedance.sdk.account.impl.BDAccountPlatformImpl;
import com.bytedance.sdk.account.mobile.query.BindLoginObj;
import com.bytedance.sdk.account.mobile.query.OneBindMobileQueryObj;
import com.bytedance.sdk.account.mobile.thread.call.BindLoginCallback;
import com.bytedance.sdk.account.param.BindLoginParam;
import com.bytedance.sdk.account.platform.OnekeyBindAdapter;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse;
import com.bytedance.sdk.account.platform.base.OnekeyLoginErrorResponse;
import com.bytedance.sdk.account.save.SaveService;
import com.bytedance.sdk.account.settings.common.CommonConfigManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileOneBindPresenter extends BaseBindPresenter<MobileOneBindContract.View>
        implements MobileOneBindContract.Presenter {

    /**
     * Read from the intent arguments; it is only passed to bindLoginWithPlatform in bindByTicket.
     */
    private String targetPlatformAppId;
    /**
     * Third-party platform from the intent arguments, used as the fetchBrief platform, the
     * bindLoginWithPlatform platform and the monitoring platform in the shared result handlers;
     * oneKeyBind's own monitoring passes null instead.
     */
    public String platform;
    /**
     * Both tickets come from the intent arguments and are sent twice: as adapter extend params in
     * oneKeyBind and again as fields in bindByTicket.
     */
    public String verifyTicket;
    public String notLoginTicket;
    /**
     * Created in onCreate, and releaseContext calls suppressCallbacks on it, so neither fetch nor
     * release may run before onCreate.
     */
    private MobileOneLoginHelper loginHelper;
    /**
     * These three stay null until fetchSecurityPhone succeeds, and the getters return whatever is
     * stored at that moment.
     */
    private String securityPhone;
    private String carrierType;
    private String carrierName;
    /**
     * From the intent arguments; sent with both bindLogin routes and with the ticket bind.
     */
    private String profileKey;

    @Override
    public String getSecurityPhone() {
        return securityPhone;
    }

    @Override
    public String getCarrierType() {
        return carrierType;
    }

    @Override
    public String getCarrierName() {
        return carrierName;
    }

    public MobileOneBindPresenter(Context context) {
        super(context);
    }

    /**
     * super.onCreate runs first so bindScene and bindMobileFlow are set before any bind can start;
     * the remaining values are read straight from intentArgs.
     */
    @Override
    public void onCreate(Bundle intentArgs) {
        super.onCreate(intentArgs);
        loginHelper = new MobileOneLoginHelper();
        platform = intentArgs.getString("platform");
        targetPlatformAppId = intentArgs.getString("target_platform_app_id");
        profileKey = intentArgs.getString("profile_key");
        notLoginTicket = intentArgs.getString("not_login_ticket");
        verifyTicket = intentArgs.getString("verify_ticket");
    }

    /**
     * Besides the base dialog dismissal, it tells the helper to suppress its callbacks, on top of
     * the isViewAttached check each callback makes.
     */
    @Override
    public void releaseContext() {
        super.releaseContext();
        loginHelper.suppressCallbacks();
    }

    /**
     * Three steps: carrier authorize returns access_token, carrier_from and carrier_app_id; these
     * are posted as token, from and provider_app_id to the brief-info endpoint for platform; the
     * brief reply then either binds with its SMS code key at once or asks the user first. Loading
     * stays on across the first two steps and is hidden in each terminal callback, or by the bind
     * result when onSmsCodeKey binds directly.
     */
    @Override
    public void fetchToken() {
        getView().showLoading();

        loginHelper.authorize(new AuthorizeCallback() {
            @Override
            public void onError(AuthorizeErrorResponse errorResponse) {
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                // Uses the inherited defaultText when the carrier supplies no platform message.
                getView().showMessage("getToken: " + (TextUtils.isEmpty(errorResponse.platformErrorMsg) ? defaultText : errorResponse.platformErrorMsg));
            }

            @Override
            public void onSuccess(Bundle data) {
                if (!isViewAttached()) {
                    return;
                }
                String accessToken = data.getString("access_token");
                String carrierFrom = data.getString("carrier_from");
                String carrierAppId = data.getString("carrier_app_id");

                HashMap<String, String> params = new HashMap<>();
                params.put("from", carrierFrom);
                params.put("token", accessToken);
                params.put("provider_app_id", carrierAppId);

                NetworkHelper.fetchBrief(platform, "/passport/user/get_brief_info_by_provider/", params,
                        new NetworkHelper.GetBriefCallback() {
                            @Override
                            public void onSmsCodeKey(String smsCodeKey) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                bindWithSmsCode(smsCodeKey);
                            }

                            @Override
                            public void onFailure(CommonRequestResponse parsedResponse) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                getView().hideLoading();
                                // PassportResultHandler gets the first chance at the error; only
                                // when it returns false are the raw error code and message shown.
                                if (PassportResultHandler.handleResult(getView(), parsedResponse)) {
                                    return;
                                }
                                getView().showMessage("getBrief: errorCode=" + parsedResponse.error
                                        + ", " + (TextUtils.isEmpty(parsedResponse.errorMsg) ? defaultText : parsedResponse.errorMsg));
                            }

                            @Override
                            public void onSuccess(boolean showTips, final String smsCodeKey, String mask) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                getView().hideLoading();
                                // With showTips set, the dialog carries a fixed message and one
                                // button that calls the view's onChangeMobileClick; otherwise it
                                // formats the masked number into its message and lets the user
                                // return to the host start or continue, which shows loading again
                                // and binds with smsCodeKey.
                                if (showTips) {
                                    new AccountTipsDialog.Builder(getContext())
                                            .setMessage("此手机号关联的账号已绑定对应的三方平台账号，请更换其他手机号重试")
                                            .setSecondButton(getContext().getString(2130903168), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    getView().onChangeMobileClick();
                                                }
                                            })
                                            .create();
                                } else {
                                    new AccountTipsDialog.Builder(getContext())
                                            .setTitle("")
                                            .setMessage(getContext().getString(2130903123, mask))
                                            .setFirstButton(getContext().getString(2130903128), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    getView().getAccountHost().onStart();
                                                }
                                            })
                                            .setSecondButton("继续绑定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    getView().showLoading();
                                                    bindWithSmsCode(smsCodeKey);
                                                }
                                            })
                                            .create();
                                }

                            }
                        });
            }
        });
    }

    /**
     * Replaces the current page with page 50 and no arguments; fetchSecurityPhone uses it when the
     * carrier cannot supply a phone.
     */
    public void openVerifyPage() {
        getView().getAccountHost().replacePage(50, null);
    }

    /**
     * Any carrier error leads to openVerifyPage instead of a message, so the user is never left on
     * a page without a number.
     */
    @Override
    public void fetchSecurityPhone() {
        getView().showLoading();

        loginHelper.getPhoneInfo(new AuthorizeCallback() {
            @Override
            public void onError(AuthorizeErrorResponse errorResponse) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    openVerifyPage();
                }
            }

            @Override
            public void onSuccess(Bundle data) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    String securityPhone = data.getString("security_phone");
                    String netType = data.getString("net_type");
                    // The carrier fields are set before setSecurityPhone because that call makes
                    // the view refresh, and the refresh can then read phone, type and name
                    // together.
                    setCarrierFromNetType(netType);
                    setSecurityPhone(securityPhone);
                }
            }
        });
    }

    /**
     * Binds the carrier-verified number in one step: the adapter is handed to
     * loginHelper.authorize with both tickets as extend params, and its two callbacks settle the
     * outcome. Monitoring logs the submit up front, and the result with area code "+86" and no
     * platform.
     */
    @Override
    public void oneKeyBind() {
        MonitorUtils.bindMobileSubmit(getContext(), null, "oneclick_bind");
        getView().showLoading();
        final OnekeyBindAdapter adapter = new OnekeyBindAdapter(getContext()) {
            @Override
            public void onBindSuccess(MobileApiResponse<OneBindMobileQueryObj> response) {
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                getView().showMessage(getContext().getString(2130903125));
                MonitorUtils.bindMobileResult(null, "oneclick_bind", "+86", true, 0, null);
                // In the "third_login" scene the phone bind is followed by bindByTicket, whose own
                // callbacks succeed or fail the flow and cancel the host; otherwise the flow
                // succeeds here and the host is cancelled at once.
                if(TextUtils.equals(bindScene, "third_login")){
                    bindByTicket(notLoginTicket, verifyTicket);
                }else {
                    XAccountFlowManager.succeedFlow(bindMobileFlow);
                    getView().getAccountHost().onCancel();
                }
            }

            @Override
            public void onBindError(AuthorizeErrorResponse errorResponse) {
                if (!isViewAttached()){
                    return;
                }
                getView().hideLoading();

                // The error is read as OnekeyLoginErrorResponse to reach its errorType and its two
                // kinds of code fields.
                OnekeyLoginErrorResponse response = (OnekeyLoginErrorResponse)errorResponse;
                int flowType = 0;
                String errorMsg = null;
                int error_code = 0;
                // errorType picks the source: types 2 and 3 take the platform's string code parsed
                // to int, left 0 when unparsable such as "abc", with flow type 102; type 4 takes
                // the numeric code and message with flow type 107; any other type keeps code 0, a
                // null message and flow type 0.
                switch (response.errorType){
                    case 2:
                    case 3:
                        flowType = 102;
                        try {
                            error_code = Integer.parseInt(response.platformErrorCode);
                        } catch (Exception e) {
                            LogWrapper.error("MobileOneBindPresenter", e.getMessage());
                        }
                        errorMsg = response.platformErrorMsg;
                        break;
                    case 4:
                        flowType = 107;
                        error_code = response.errorCode;
                        errorMsg = response.errorMessage;
                        break;
                    default:
                        break;
                }
                // The flow is failed and the result logged before interception, so both happen
                // even when an interceptor takes over afterwards.
                XAccountFlowManager.failFlow(bindMobileFlow, FlowResp.ofError(error_code, errorMsg));
                MonitorUtils.bindMobileResult(null, "oneclick_bind", "+86", false, error_code, errorMsg);
                // getPlatformAppId, getAuthCode and getCarrier come from the adapter; a
                // JSONException only leaves the object partly filled and the code goes on.
                JSONObject interceptParams = new JSONObject();
                try {
                    interceptParams.put("platform_app_id", getPlatformAppId());
                    interceptParams.put("auth_code", getAuthCode());
                    interceptParams.put("carrier_type", getCarrier());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // When the flow manager intercepts, no dialog or message is produced here.
                if(XAccountFlowManager.interceptRequest(bindMobileFlow,
                        flowType, error_code, errorMsg, interceptParams, response.responseData)) {
                    return;
                }
                // Codes 1057 and 1001 build a dialog kept in tipsDialog, whose second button opens
                // page 51; other errors show the message only when it is non-empty, so an
                // unrecognised errorType shows nothing.
                if (error_code == 1057 || error_code == 1001) {
                    tipsDialog = new AccountTipsDialog.Builder(getContext())
                            .setTitle(getContext().getResources().getString(2130903150))
                            .setMessage(errorMsg)
                            .setFirstButton(getContext().getResources().getString(2130903128), null)
                            .setSecondButton(getContext().getResources().getString(2130903149), (dialog, which) -> {
                                getView().getAccountHost().openPage(51, null);
                            })
                            .setColorPalette(getView().getColorPalette())
                            .create();
                } else {
                    if(!TextUtils.isEmpty(errorMsg)){
                        getView().showMessage(errorMsg);
                    }
                }
            }
        };
        HashMap<String, String> params= new HashMap<>();
        params.put("not_login_ticket", notLoginTicket);
        params.put("verify_ticket", verifyTicket);
        adapter.setExtendParams(params);
        loginHelper.authorize(adapter);
    }

    /**
     * Stores the phone and immediately asks the view to redraw, so it is called only while the
     * view is attached, as fetchSecurityPhone does.
     */
    public void setSecurityPhone(String securityPhone) {
        this.securityPhone = securityPhone;
        getView().refreshSecurityPhone();
    }

    /**
     * Maps the carrier net type to a carrier type and label; the "_v2" variants fold into their
     * base types, so "unicom_v2" gives type "unicom". Null or unknown net types leave the previous
     * values untouched.
     */
    public void setCarrierFromNetType(String netType) {
        if ("mobile".equals(netType)) {
            carrierType = "mobile";
            carrierName = getContext().getString(2130903132);
        } else if ("telecom".equals(netType) || "telecom_v2".equals(netType)) {
            carrierType = "telecom";
            carrierName = getContext().getString(2130903133);
        } else if ("unicom".equals(netType) || "unicom_v2".equals(netType)) {
            carrierType = "unicom";
            carrierName = getContext().getString(2130903134);
        }
    }

    /**
     * Finishes a bind with the SMS code key from the brief endpoint, passed through
     * StringUtils.encryptWithXor before it goes into the extend params.
     */
    public void bindWithSmsCode(String smsCodeKey) {
        HashMap<String, String> params = new HashMap<>();
        params.put("sms_code_key", StringUtils.encryptWithXor(smsCodeKey));
        // The SDK's BDAccountAPIV3Impl.bindLogin is used unless network-service injection is
        // enabled and a service is configured; both routes lead to bindWithSmsCodeOnBindSuccess or
        // onBindFailed.
        if(!CommonConfigManager.getEnableXaccountInjectNetworkService() || xAccountConfig.getNetworkService() == null){
            BDAccountAPIV3Impl.getInstance().bindLogin(null, null, profileKey, null, params, new BindLoginCallback() {
                @Override
                public void onSuccess(MobileApiResponse<BindLoginObj> apiResponse) {
                    bindWithSmsCodeOnBindSuccess();
                }

                @Override
                public void onError(MobileApiResponse<BindLoginObj> apiResponse, int errorCode) {
                    onBindFailed(apiResponse);
                }
            });
            return;
        }
        // Only the injected-service route calls SaveService.setQueryArgs(2, null) before binding.
        SaveService.setQueryArgs(2, null);
        xAccountConfig.getNetworkService().bindLogin(
                new BindLoginParam.Builder()
                        .setProfileKey(profileKey)
                        .setExtendParam(params).build(),
                new CommonCallBack() {
                    @Override
                    public void onSuccess(BaseApiResponse apiResponse) {
                        onSuccessResponse((CommonRequestResponse) apiResponse);
                    }

                    @Override
                    public void onError(BaseApiResponse apiResponse, int errorCode) {
                        onErrorResponse((CommonRequestResponse) apiResponse, errorCode);
                    }

                    public void onSuccessResponse(CommonRequestResponse response) {
                        bindWithSmsCodeOnBindSuccess();
                    }

                    public void onErrorResponse(CommonRequestResponse response, int errorCode) {
                        onBindFailed(response);
                    }
                });

    }
    /**
     * Shared success end for the SMS-key and ticket binds: hides loading, succeeds the flow, logs
     * with the platform and cancels the host page; nothing runs once the view is detached.
     */
    public void bindWithSmsCodeOnBindSuccess() {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        XAccountFlowManager.succeedFlow(bindMobileFlow);
        MonitorUtils.bindMobileResult(platform, "oneclick_bind", "+86", true, 0, null);
        getView().getAccountHost().onCancel();
    }
    /**
     * Shared failure end: the flow is failed with defaultText when the server message is empty,
     * while monitoring receives the raw message. The host is cancelled before the message is
     * shown.
     */
    public void onBindFailed(BaseApiResponse apiResponse) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        String errorMsg = TextUtils.isEmpty(apiResponse.errorMsg) ? defaultText : apiResponse.errorMsg;
        XAccountFlowManager.failFlow(bindMobileFlow, FlowResp.ofError(apiResponse.error, errorMsg));
        MonitorUtils.bindMobileResult(platform, "oneclick_bind", "+86", false, apiResponse.error, apiResponse.errorMsg);
        getView().getAccountHost().onCancel();
        getView().showMessage("bindLogin: " + errorMsg);
    }

    /**
     * Binds the third-party platform account with both tickets after a one-key bind in the
     * "third_login" scene; both callbacks reuse the shared success and failure ends.
     */
    public void bindByTicket(String notLoginTicket, String verifyTicket){
        HashMap mFields = new HashMap<>();
        mFields.put("not_login_ticket", notLoginTicket);
        mFields.put("verify_ticket", verifyTicket);
        getView().showError(getContext().getString(2130903153));

        BDAccountPlatformImpl.getInstance().bindLoginWithPlatform(targetPlatformAppId, platform, profileKey, 0L, mFields,
                new CommonCallBack() {
                    @Override
                    public void onSuccess(BaseApiResponse apiResponse) {
                        onUserSuccess((UserApiResponse) apiResponse);
                    }

                    @Override
                    public void onError(BaseApiResponse apiResponse, int errorCode) {
                        onUserError((UserApiResponse) apiResponse, errorCode);

                    }

                    public void onUserError(UserApiResponse userResponse, int errorCode) {
                        onBindFailed(userResponse);
                    }

                    public void onUserSuccess(UserApiResponse apiResponse) {
                        bindWithSmsCodeOnBindSuccess();
                    }
                });
    }
}
