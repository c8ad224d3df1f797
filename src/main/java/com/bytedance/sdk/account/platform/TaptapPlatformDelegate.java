/*
 * Drives TapTap login and bind. readParams pulls kid, mac_key and taptap_version from the Bundle
 * and builds a fresh authParams map. authWithToken is then called with kid as the token and
 * authParams as the extra parameters. These fields keep their values after the call.
 */
package com.bytedance.sdk.account.platform;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class TaptapPlatformDelegate extends PlatformDelegate {

    HashMap<String, String> authParams;
    String kid;
    String macKey;
    String taptapVersion;

    private PlatformLoginAdapter.LoginCallback loginCallback;
    private PlatformBindAdapter.BindCallback bindCallback;

    TaptapPlatformDelegate(PlatformBindAdapter bindAdapter) {
        super(bindAdapter);
    }

    TaptapPlatformDelegate(PlatformLoginAdapter loginAdapter) {
        super(loginAdapter);
    }

    @Override
    void handleBind(Bundle args) {
        // No request is made without a bind adapter.
        if (bindAdapter != null) {
            readParams(args, bindAdapter.extendParams);
            bindCallback = bindAdapter.new BindCallback();
            bindAdapter.api.authWithToken(bindAdapter.platformName, null, kid, 0, authParams, bindCallback);
        }
    }

    @Override
    void handleLogin(Bundle args) {
        if (loginAdapter != null) {
            readParams(args, loginAdapter.extendParams);
            loginCallback = loginAdapter.new LoginCallback();
            loginAdapter.api.authWithToken(loginAdapter.platformName, null, kid, 0, authParams, loginCallback);
        }
    }

    private void readParams(Bundle args, Map<String, String> extras) {
        kid = args.getString("kid");
        macKey = args.getString("mac_key");
        taptapVersion = args.getString("taptap_version");

        // An empty or missing version falls back to v2.
        if(TextUtils.isEmpty(taptapVersion)) {
            //default
            taptapVersion = "v2";
        }

        // The order of puts matters: extras can replace mac_key, but taptap_version is written
        // last and always wins. Example: extras {mac_key=x, a=b} with no version gives {mac_key=x,
        // a=b, taptap_version=v2}.
        authParams = new HashMap<>();
        authParams.put("mac_key", macKey);
        if (extras != null)
            authParams.putAll(extras);
        authParams.put("taptap_version", taptapVersion);
    }

    public static class Factory implements IFactory {

        @Override
        public PlatformDelegate createBindDelegate(PlatformBindAdapter bindAdapter) {
            return new TaptapPlatformDelegate(bindAdapter);
        }

        @Override
        public PlatformDelegate createLoginDelegate(PlatformLoginAdapter loginAdapter) {
            return new TaptapPlatformDelegate(loginAdapter);
        }
    }
}
