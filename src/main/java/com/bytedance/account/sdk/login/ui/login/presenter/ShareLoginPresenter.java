/*
 * Runs a share-login flow in stages. loginByShare keeps the share config only if it lists
 * providers, and loginWithShareToken then reads shared account data from those provider apps. The
 * read result is parsed with Gson, stored in shareInfo and shareProvider, and onQuerySuccess or
 * onQueryError is posted to the main thread. checkShareAccount tries a one-click login with the
 * shared secUserId and ticket, and on error falls back to group authorization through the matched
 * provider app. Every outcome reports monitoring data and either finishes or fails loginFlow, and
 * dead ends switch the view to page 2 through skip.
 */
package com.bytedance.account.sdk.login.ui.login.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.config.ShareLoginConfig;
import com.bytedance.account.sdk.login.manager.FlowResp;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.handle.PassportResultHandler;
import com.bytedance.account.sdk.login.monitor.XAccountMonitorParams;
import com.bytedance.account.sdk.login.ui.login.contract.ShareLoginContract;
import com.bytedance.account.sdk.login.util.LogWrapper;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.call.UserApiResponse;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;
import com.bytedance.sdk.account.mobile.thread.call.SafeOneLoginCallback;
import com.bytedance.sdk.account.param.UserLoginParam;
import com.bytedance.sdk.account.save.SaveService;
import com.bytedance.sdk.account.settings.common.CommonConfigManager;
import com.google.gson.Gson;
import com.ss.android.account.group_onekey.AccountGroupAuthService;
import com.ss.android.account.group_onekey.GroupShareLoginAdapter;
import com.ss.android.account.share.data.model.AccountShareInfo;
import com.ss.android.account.share.data.read.ReadConfig;
import com.ss.android.account.share.data.read.ReadListener;
import com.ss.android.account.share.data.read.ReadResult;
import com.ss.android.account.share.data.read.SecShareDataReadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareLoginPresenter extends BaseLoginPresenter<ShareLoginContract.View> implements ShareLoginContract.Presenter {

    /**
     * Set only by loginByShare; loginWithShareToken skips while it is still null.
     */
    public ShareLoginConfig shareConfig;
    /**
     * Provider whose aid matches the shared account's appid. It is not cleared when a later read
     * finds no match, so it may still hold an earlier provider or be null.
     */
    public ShareLoginConfig.ShareLoginInfoProvider shareProvider;
    /**
     * Written on the read-listener thread before the result is posted to the main thread.
     * checkShareAccount and handleOneLoginError dereference it, so a successful query must come
     * first.
     */
    public AccountShareInfo shareInfo;
    /**
     * Keeps skip from switching to page 2 more than once.
     */
    private boolean skipped;

    public ShareLoginPresenter(Context context) {
        super(context);
    }

    /**
     * If no view is attached, nothing happens and the flag stays false, so a later call can still
     * switch the page.
     */
    private void skip() {
        LogWrapper.info("ShareLoginPresenter", "ShareLoginPresenter.skip()");
        if (!this.skipped && isViewAttached()) {
            ShareLoginPresenter.this.getView().switchPage(2, null);
            this.skipped = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result so an authorization started in loginByGroupAuth can
        // finish.
        AccountGroupAuthService.INSTANCE.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void loginByShare() {
        // Only stores the config and does not start a read, so loginWithShareToken has to be
        // called afterwards.
        ShareLoginConfig config = initParams.getShareConfig();
        if (config == null || config.providers.isEmpty()) {
            LogWrapper.info("ShareLoginPresenter", "共享登录配置为空, 跳过");
            skip();
            return;
        }

        shareConfig = config;
    }

    /**
     * Runs on the main thread, posted from the read listener, whenever no usable shared account
     * was found.
     */
    public void onQueryError() {
        LogWrapper.info("ShareLoginPresenter", "ShareLoginPresenter.onQueryError: ");
        if (!isViewAttached()) {
            LogWrapper.error("ShareLoginPresenter", "ShareLoginPresenter.onQueryError: !hasView()");
            return;
        }
        skip();
    }

    public void onQuerySuccess() {
        LogWrapper.info("ShareLoginPresenter", "ShareLoginPresenter.onQuerySuccess: ");
        if (!isViewAttached()) {
            LogWrapper.error("ShareLoginPresenter", "ShareLoginPresenter.onQuerySuccess: !hasView()");
            return;
        }
        // shareProvider may be null here if no provider aid matched the account's appid.
        ShareLoginPresenter.this.getView().showShareAccount(shareInfo, shareProvider);
    }

    /**
     * With no matching provider this only skips to page 2, with no loading and no message. The cast
     * requires the presenter to hold an Activity context, otherwise it throws ClassCastException.
     */
    private void loginByGroupAuth() {
        if (shareProvider != null) {
            // The host app's id as a string; it goes both to startAuth and to the adapter.
            String aid = String.valueOf(InitParams.getInstance().getAccountConfig().appId());
            getView().showLoading();
            // Each attempt gets a fresh random UUID. The adapter's callbacks end in
            // handleLoginFailed with no session or device id, or in handleLoginSuccess with
            // isSharedWithoutAuth false.
            AccountGroupAuthService.INSTANCE.startAuth((Activity) getContext(), aid, UUID.randomUUID().toString(), shareProvider.packageName, shareProvider.authComponent, "share_login", "", "", 30000L, null, new GroupShareLoginAdapter(getContext(), aid, null) {
                @Override
                public void onLoginFailed(UserApiResponse boe, GroupShareLoginAdapter.GroupShareLoginExtra extra) {
                    handleLoginFailed(null, null, boe, false);
                }

                @Override
                public void onLoginSuccess(UserApiResponse boe, GroupShareLoginAdapter.GroupShareLoginExtra extra) {
                    handleLoginSuccess(boe, false);
                }
            });
            // The message is shown as soon as authorization starts, before any result, with the
            // provider's appName formatted into the string resource.
            getView().showMessage(String.format(getContext().getString(2130903167), shareProvider.appName));
        } else {
            skip();
        }
    }

    @Override
    public void checkShareAccount() {
        // These monitoring fields are set before the attached-view check, so the submit event is
        // recorded even when no view is attached; later results read them back.
        monitorLoginMethod = "normal_one_click";
        agreeRequired = false;
        MonitorUtils.loginSubmit(new XAccountMonitorParams.LoginParam()
                .setPhone(monitorLoginMethod)
                .setKeepLogin(agreeRequired)
                .setLoginType(shareInfo.getAppid())
        );

        if (!isViewAttached()) {
            return;
        }

        getView().showLoading();
        // Uses the injected network service only when the config flag enables it and InitParams
        // supplies a service; otherwise accountApi.oneLogin is called. Both paths send the same
        // secUserId, "device_login" scene and ticket.
        if (CommonConfigManager.getEnableXaccountInjectNetworkService() && initParams.getNetworkService() != null) {
            // Query arguments are set only on the injected-service path.
            SaveService.setQueryArgs(8, "share_login");
            initParams.getNetworkService().complexOneLogin(new UserLoginParam.Builder()
                            .setSecUserId(shareInfo.getSecUserId())
                            .setLoginScene("device_login")
                            .setDTicket(shareInfo.getDTicket())
                            .build(),
                    new CommonCallBack<CommonRequestResponse>() {
                        @Override
                        public void onSuccess(CommonRequestResponse resp) {
                            handleOneLoginSuccess(resp);
                        }

                        @Override
                        public void onError(CommonRequestResponse resp, int failType) {
                            handleOneLoginError(resp);
                        }
                    });
        } else {
            accountApi.oneLogin(shareInfo.getSecUserId(), "device_login", shareInfo.getDTicket(), null, new SafeOneLoginCallback() {
                @Override
                public void onSuccess(UserApiResponse resp) {
                    handleOneLoginSuccess(resp);
                }

                @Override
                public void onError(UserApiResponse resp, int failType) {
                    handleOneLoginError(resp);
                }
            });
        }


    }

    /**
     * Drops the result if the view is gone, so neither the flow nor the loading state is touched.
     */
    public void handleOneLoginSuccess(UserApiResponse response) {
        if (!isViewAttached()) {
            return;
        }

        handleLoginSuccess(response, false);
    }

    public void handleOneLoginError(UserApiResponse response) {
        if (!isViewAttached()) {
            return;
        }

        // Logs the failure with its error code and message. After hiding the loading state, the
        // presenter retries through group authorization, which just skips to page 2 when no
        // provider matched.
        MonitorUtils.loginResult((XAccountMonitorParams.LoginParam) ((XAccountMonitorParams.LoginParam) new XAccountMonitorParams.LoginParam()
                .setPhone(monitorLoginMethod)
                .setKeepLogin(agreeRequired)
                .setLoginType(shareInfo.getAppid())
                .setRequestCode(response.errorCode))
                .setErrorMessage(response.errorMsg)
        );
        getView().hideLoading();
        loginByGroupAuth();
    }

    /**
     * isSharedWithoutAuth is only recorded as the monitoring show-title value; both callers in
     * this class pass false.
     */
    public void handleLoginSuccess(UserApiResponse boe, boolean isSharedWithoutAuth) {
        if (!isViewAttached()) {
            return;
        }

        MonitorUtils.loginResult(new XAccountMonitorParams.LoginParam()
                .setPhone(monitorLoginMethod)
                .setKeepLogin(agreeRequired)
                .setLoginType(shareInfo.getAppid())
                .setOnekey(boe.userInfo.isNewUser)
                .setShowTitle(isSharedWithoutAuth)
        );
        getView().hideLoading();
        // The flow is marked succeeded before the host is finished, so its listeners get the
        // result first.
        XAccountFlowManager.succeedFlow(loginFlow);
        getView().getAccountHost().finish();
    }


    /**
     * When checkSecUserId is true, a shared account whose secUserId equals secUserId is treated as
     * not found, so that account is not offered again.
     */
    @Override
    public void loginWithShareToken(final String secUserId, final boolean checkSecUserId) {
        LogWrapper.info("ShareLoginPresenter", "startQueryShareLoginInfo 开始");
        if (shareConfig == null) {
            LogWrapper.info("ShareLoginPresenter", "共享登录配置为空, 跳过");
            skip();
            return;
        }

        // Builds one ReadConfig per provider, in config order. Integer.parseInt means every
        // provider aid must be a decimal integer string.
        final List<ReadConfig> configs = new ArrayList<>();
        for (int i = 0; i < shareConfig.providers.size(); i++) {
            ShareLoginConfig.ShareLoginInfoProvider provider = shareConfig.providers.get(i);
            ReadConfig config = new ReadConfig();
            config.setAid(Integer.parseInt(provider.aid));
            config.setPkgName(provider.packageName);
            config.setAccountType(provider.accountType);
            config.setUseAccount(provider.useAccount);
            config.setUseProvider(provider.useProvider);
            config.setUseActivity(provider.useActivity);
            configs.add(config);
        }

        final Gson gson = new Gson();
        // The read runs with key "key_account_info" and the config's providerKey; onResult may run
        // off the main thread, so UI work goes through mainHandler.
        SecShareDataReadManager.INSTANCE.readData(getContext(), configs, "key_account_info", new ReadListener() {
            @Override
            public void onResult(ReadResult readResult) {
                LogWrapper.info("ShareLoginPresenter", "query share login info result. result=" + readResult);
                boolean isGetTokenSuccess = false;
                // A result is accepted only if the read succeeded, the value is non-empty and
                // parses, errMsg is empty, and session, install id and user name are all
                // non-empty. For example, a model with an empty user name logs "model invalid",
                // leaves isGetTokenSuccess false, and ends in onQueryError and skip.
                if (readResult.isSuccess()) {
                    if (!TextUtils.isEmpty(readResult.getValue())) {
                        AccountShareInfo model = null;
                        try {
                            model = gson.fromJson(readResult.getValue(), AccountShareInfo.class);
                        } catch (Exception e) {
                            LogWrapper.error("ShareLoginPresenter", "Parsing result failed: " + readResult.getValue());
                        }
                        if (model == null) {
                            LogWrapper.warn("ShareLoginPresenter", "query share login info result, model == null");
                        } else if (!TextUtils.isEmpty(model.getErrMsg())) {
                            LogWrapper.warn("ShareLoginPresenter", "query share login info result, error: " + model.getErrMsg());
                        } else if (TextUtils.isEmpty(model.getUserSession())
                                || TextUtils.isEmpty(model.getFromInstallId())
                                || TextUtils.isEmpty(model.getUserName())) {
                            LogWrapper.warn("ShareLoginPresenter", "query share login info result, model invalid");
                        } else {
                            LogWrapper.info("ShareLoginPresenter", "query share login info success. model=" + model.getUserName());
                            if (checkSecUserId && TextUtils.equals(model.getSecUserId(), secUserId)) { // 和当前登录用户一致，无需展示
                                LogWrapper.info("ShareLoginPresenter", "和之前可信登录跳过的uid一致，不展现同账号登录");
                            } else {
                                isGetTokenSuccess = true;
                                shareInfo = model;
                                // The model's appid is compared as a string with each provider
                                // aid, and the first match wins. An appid of 42 matches aid "42"
                                // but not "042".
                                for (int i = 0; i < shareConfig.providers.size(); i++) {
                                    ShareLoginConfig.ShareLoginInfoProvider provider = shareConfig.providers.get(i);
                                    if (TextUtils.equals(provider.aid, String.valueOf(model.getAppid()))) {
                                        shareProvider = provider;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // The local is copied into a final so the main-thread Runnable can read it.
                final boolean r = isGetTokenSuccess;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (r) {
                            onQuerySuccess();
                        } else {
                            onQueryError();
                        }
                    }
                });
            }

            @Override
            public boolean filter(ReadResult readResult) {
                // Returns true without parsing when no id check is asked for, secUserId is empty,
                // the read failed or the value is empty.
                if (!checkSecUserId || TextUtils.isEmpty(secUserId) || !readResult.isSuccess() || TextUtils.isEmpty(readResult.getValue())) {
                    return true;
                }

                try {
                    AccountShareInfo model = gson.fromJson(readResult.getValue(), AccountShareInfo.class);
                    // Returns false when the parsed model is null or its secUserId equals
                    // secUserId. A different id, or a parse exception, returns true.
                    if (model != null && !secUserId.equals(model.getSecUserId())) {
                        return true;
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    LogWrapper.error("ShareLoginPresenter", "Parsing result failed: " + readResult.getValue());
                    return true;
                }
            }
        }, shareConfig.providerKey);
    }

    @Override
    public void onLoginFailed2(String platformName, UserApiResponse response, boolean forBind) {
        //如果有share信息，则用share信息
        if (shareInfo != null) {
            // When a shared account was read, its session and install id go into the failure's
            // post data.
            handleLoginFailed(shareInfo.getUserSession(), shareInfo.getFromInstallId(), response, false);
        } else {
            handleLoginFailed(null, null, response, false);
        }
    }

    public void handleLoginFailed(String session, String deviceId, UserApiResponse response, boolean isSharedWithoutAuth) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        // An empty server message falls back to defaultText; the flow failure and the interceptor
        // both get this text.
        String desc = TextUtils.isEmpty(response.errorMsg) ? defaultText : response.errorMsg;
        XAccountFlowManager.failFlow(loginFlow, FlowResp.ofError(response.errorCode, desc));
        XAccountMonitorParams.LoginParam monitorParam = (XAccountMonitorParams.LoginParam) new XAccountMonitorParams.LoginParam()
                .setPhone(monitorLoginMethod)
                .setKeepLogin(agreeRequired);
        // The login type is added only when shareInfo exists, since this path can run before any
        // share read succeeded.
        if (shareInfo != null) {
            monitorParam.setLoginType(shareInfo.getAppid());
        }
        MonitorUtils.loginResult(((XAccountMonitorParams.LoginParam) ((XAccountMonitorParams.LoginParam) monitorParam
                .setRequestCode(response.errorCode))
                .setErrorMessage(response.errorMsg))
                .setShowTitle(isSharedWithoutAuth)
        );
        // secData is the response's "data" object, or null when there is no raw JSON or no such
        // key.
        JSONObject secData = response.rawJson == null ? null : response.rawJson.optJSONObject("data");

        JSONObject postData = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null session or device id
            // is left out of postData.
            postData.put("session", session);
            postData.put("iid", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If the flow intercepts this failure, the method returns before any message or page
        // switch.
        if (XAccountFlowManager.interceptRequest(loginFlow, 120,
                response.errorCode, desc, postData, secData)) {
            return;
        }

        // PassportResultHandler gets the response first. Only if it does not handle it is a
        // generic message shown (except for error code -1008) and the page switched to 2. This
        // switch bypasses skip and does not set skipped.
        if (!PassportResultHandler.handleResponse(getView(), response)) {
            //错误码 -1008 时不展示错误toast
            if (response.errorCode != -1008) {
                getView().showMessage(getContext().getResources().getString(2130903212));
            }
            getView().switchPage(2, null);
        }
    }
}
