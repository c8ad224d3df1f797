/*
 * Bind-mobile flow: its hooks forward finish and error results to the config's
 * BindMobileFlowListener, and startFlow builds the flow and opens the host activity with flow type
 * 2.
 */
package com.bytedance.account.sdk.login.manager.flow;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.account.sdk.login.config.CommonFlowConfig;
import com.bytedance.account.sdk.login.listener.BindMobileFlowListener;
import com.bytedance.account.sdk.login.manager.AccountFlowController;
import com.bytedance.account.sdk.login.manager.FlowResp;

/**
 * 绑定手机号流程
 */
public class BindMobileFlow  extends AbsFlow<BindMobileFlowListener, CommonFlowConfig> {
    public BindMobileFlow(CommonFlowConfig config) {
        super(config);
    }

    @Override
    protected void onFinish(FlowResp response) {
        // Only the success flag reaches the listener; code and message travel through fail
        // instead.
        notifyListeners(listener -> listener.onBindMobileFinish(response.success));
    }

    @Override
    protected void onError(FlowResp response) {
        notifyListeners(listener -> listener.onBindMobileError(response.code, response.message));
    }

    public static AccountFlowController startFlow(Context context, CommonFlowConfig config, Bundle bundle, boolean isHalfScreen) {
        // A null config starts nothing and returns null, so no flow is registered.
        if (config == null) return null;
        // 2: 绑定手机号流程类型
        return new BindMobileFlow(config).startHostActivity(context, 2, bundle, isHalfScreen);
    }
}
