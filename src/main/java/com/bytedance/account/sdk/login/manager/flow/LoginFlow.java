/*
 * Login flow: hooks pass the finish result, and the error with its token, to the config's
 * LoginFlowListener, and startFlow opens the host activity with flow type 1 using the config's own
 * bundle.
 */
package com.bytedance.account.sdk.login.manager.flow;

import android.content.Context;

import com.bytedance.account.sdk.login.config.LoginFlowConfig;
import com.bytedance.account.sdk.login.listener.LoginFlowListener;
import com.bytedance.account.sdk.login.manager.AccountFlowController;
import com.bytedance.account.sdk.login.manager.FlowResp;
import com.bytedance.account.sdk.login.monitor.XAccountLoginMethodHelper;

/**
 * 登录流程
 */
public class LoginFlow extends AbsFlow<LoginFlowListener, LoginFlowConfig> {
    public LoginFlow(LoginFlowConfig config) {
        super(config);
        // Runs after the flow is already registered, since the base constructor registers it.
        XAccountLoginMethodHelper.INSTANCE.preGetLastLoginMethod();
    }

    @Override
    protected void onFinish(FlowResp response) {
        notifyListeners(l -> l.onLoginFinish(response.success));
    }

    @Override
    protected void onError(FlowResp response) {
        notifyListeners(l -> l.onLoginError(response.token, response.code, response.message));
    }

    public static AccountFlowController startFlow(Context context, LoginFlowConfig config, boolean isHalfScreen) {
        // A null config yields null and creates no flow.
        if (config == null) return null;
        // 1: 登录流程类型
        return new LoginFlow(config).startHostActivity(context, 1, config.bundle, isHalfScreen);
    }
}
