// Stands in for the ByteDance token SDK's config (com.ss.android.token.TTTokenConfig): it carries the
// host's logout processor to TTTokenManager when the account SDK is initialized with it.
package com.ss.android.token;

public class TTTokenConfig {
    private LogoutProcessor logoutProcessor;

    public TTTokenConfig setLogoutProcessor(LogoutProcessor logoutProcessor) {
        this.logoutProcessor = logoutProcessor;
        return this;
    }

    public LogoutProcessor getLogoutProcessor() {
        return logoutProcessor;
    }
}
