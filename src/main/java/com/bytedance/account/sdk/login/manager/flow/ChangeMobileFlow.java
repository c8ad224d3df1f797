/*
 * Change-mobile flow whose hooks report finish and error to a CommonFlowListener in the config.
 */
package com.bytedance.account.sdk.login.manager.flow;

import com.bytedance.account.sdk.login.config.ChangeMobileFlowConfig;
import com.bytedance.account.sdk.login.listener.CommonFlowListener;
import com.bytedance.account.sdk.login.manager.FlowResp;

/**
 * 更换绑定的手机号流程
 */
public class ChangeMobileFlow extends AbsFlow<CommonFlowListener, ChangeMobileFlowConfig> {
    @Override
    protected void onFinish(FlowResp response) {
        notifyListeners(CommonFlowListener::onFinish);
    }

    @Override
    protected void onError(FlowResp response) {
        notifyListeners(listener -> listener.onError(response.code, response.message));
    }

    protected ChangeMobileFlow() {
        // Built with a null config, so notifyListeners returns at once and only class-registered
        // listeners receive events.
        super(null);

    }
}
