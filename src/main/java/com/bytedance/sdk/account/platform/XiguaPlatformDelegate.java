/*
 * Hands the auth_code from the Bundle to the adapter's authWithCode for Xigua login and bind. The
 * call passes a null second argument, 0 and the adapter's extendParams, and the created callback
 * is kept in a field.
 */
package com.bytedance.sdk.account.platform;

import android.os.Bundle;

public class XiguaPlatformDelegate extends PlatformDelegate {

    String authCode;
    private PlatformLoginAdapter.LoginCallback loginCallback;
    private PlatformBindAdapter.BindCallback bindCallback;

    XiguaPlatformDelegate(PlatformBindAdapter bindAdapter) {
        super(bindAdapter);
    }

    XiguaPlatformDelegate(PlatformLoginAdapter loginAdapter) {
        super(loginAdapter);
    }

    /**
     * A missing auth_code leaves authCode null, and it is sent on unchanged.
     */
    private void readAuthCode(Bundle args) {
        authCode = args.getString("auth_code");
    }

    @Override
    void handleLogin(Bundle args) {
        if (loginAdapter != null) {
            readAuthCode(args);
            loginCallback = loginAdapter.new LoginCallback();
            loginAdapter.api.authWithCode(loginAdapter.platformName, null, authCode, 0, loginAdapter.extendParams, loginCallback);
        }
    }

    @Override
    void handleBind(Bundle args) {
        // Without a bind adapter the call returns without any request.
        if (bindAdapter != null) {
            readAuthCode(args);
            bindCallback = bindAdapter.new BindCallback();
            bindAdapter.api.authWithCode(bindAdapter.platformName, null, authCode, 0, bindAdapter.extendParams, bindCallback);
        }
    }

    /**
     * Each factory call makes a new delegate bound only to the adapter passed in.
     */
    public static class Factory implements IFactory {

        @Override
        public PlatformDelegate createBindDelegate(PlatformBindAdapter bindAdapter) {
            return new XiguaPlatformDelegate(bindAdapter);
        }

        @Override
        public PlatformDelegate createLoginDelegate(PlatformLoginAdapter loginAdapter) {
            return new XiguaPlatformDelegate(loginAdapter);
        }
    }
}
