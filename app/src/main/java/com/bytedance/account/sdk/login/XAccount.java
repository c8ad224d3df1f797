/*
 * Public contract for launching account flows: callers build a flow config, start either login or
 * mobile binding, and steer the flow through the returned AccountFlowController.
 */
package com.bytedance.account.sdk.login;

import com.bytedance.account.sdk.login.config.CommonFlowConfig;
import com.bytedance.account.sdk.login.config.LoginFlowConfig;
import com.bytedance.account.sdk.login.manager.AccountFlowController;

public interface XAccount {
    /**
     * 以通用的形式启动登录流程
     *
     * @param flowConfig 登录流程配置
     * @return 返回可以操作控制登录流程的controller。若返回null，则登录失败，需要调用者处理登录失败结果。
     */
    AccountFlowController startLoginFlow(LoginFlowConfig flowConfig);

    /**
     * 启动绑定手机流程
     *
     * @param flowConfig 流程配置
     * @return 返回可以操作控制流程的controller。若返回null，则流程失败，需要调用者处理失败结果。
     */
    AccountFlowController startBindMobileFlow(CommonFlowConfig flowConfig);
}
