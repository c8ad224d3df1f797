/*
 * Adds nothing to BaseConfig; its Builder binds T to itself so inherited setters chain into
 * build().
 */
package com.bytedance.account.sdk.login.config;

/**
 * 通用流程配置。
 */
public class CommonFlowConfig extends BaseConfig {
    public static class Builder extends BaseConfig.Builder<Builder> {
        public CommonFlowConfig build() {
            return new CommonFlowConfig(this);
        }
    }

    protected CommonFlowConfig(Builder builder) {
        super(builder);
    }
}
