/*
 * Change-password flow: finish and error go to the config's CommonFlowListener, and startFlow
 * registers a new flow and opens the host activity with flow type 4.
 */
package com.bytedance.account.sdk.login.manager.flow;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.account.sdk.login.config.CommonFlowConfig;
import com.bytedance.account.sdk.login.listener.CommonFlowListener;
import com.bytedance.account.sdk.login.manager.AccountFlowController;
import com.bytedance.account.sdk.login.manager.FlowResp;

/**
 * 修改密码流程
 */
public class ChangePasswordFlow extends AbsFlow<CommonFlowListener, CommonFlowConfig>{
    public ChangePasswordFlow(CommonFlowConfig config) {
        super(config);
    }

    @Override
    protected void onFinish(FlowResp response) {
        // The finish result's success flag is not passed on here.
        notifyListeners(CommonFlowListener::onFinish);
    }

    @Override
    protected void onError(FlowResp response) {
        notifyListeners(listener -> listener.onError(response.code, response.message));
    }

    public static AccountFlowController startFlow(Context context, CommonFlowConfig config, Bundle bundle, boolean isHalfScreen) {
        // Returns null without creating a flow when config is null; otherwise the returned
        // controller belongs to the new flow.
        if (config == null) return null;
        // 4: 修改密码流程类型
        return new ChangePasswordFlow(config).startHostActivity(context, 4, bundle, isHalfScreen);
    }
}
