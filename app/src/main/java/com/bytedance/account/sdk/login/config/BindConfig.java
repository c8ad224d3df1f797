/*
 * Holds a nullable Boolean bind switch, so an unset value differs from false.
 */
package com.bytedance.account.sdk.login.config;

public class BindConfig {
    private Boolean bindEnabled;

    public Boolean getBindEnabled() {
        return bindEnabled;
    }
}
