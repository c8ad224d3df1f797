/*
 * Flow config for changing the bound mobile number, adding a bind-conflict listener.
 */
package com.bytedance.account.sdk.login.config;

import com.bytedance.account.sdk.login.listener.BindConflictListener;

/**
 * 更换绑定手机号的流程配置类
 */
public class ChangeMobileFlowConfig extends BaseConfig {

    private BindConflictListener bindConflictListener;


    public BindConflictListener getBindConflictListener() {
        return bindConflictListener;
    }

    /**
     * Built from an empty base Builder, so the error interceptor falls back to the InitParams
     * global one.
     */
    protected ChangeMobileFlowConfig() {
        super(new Builder());
    }
}
