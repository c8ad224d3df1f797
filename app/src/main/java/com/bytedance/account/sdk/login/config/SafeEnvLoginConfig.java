/*
 * Switch for safe-environment login plus an api hook that maps one LoginInfo to a transformed
 * LoginInfo.
 */
package com.bytedance.account.sdk.login.config;

import com.bytedance.sdk.account.save.entity.LoginInfo;

public class SafeEnvLoginConfig {
    private boolean enabled;
    private SafeEnvLoginConfigApi api;

    public SafeEnvLoginConfigApi getApi() {
        return api;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public interface SafeEnvLoginConfigApi {
        LoginInfo transformLoginInfo(LoginInfo loginInfo);
    }
}
