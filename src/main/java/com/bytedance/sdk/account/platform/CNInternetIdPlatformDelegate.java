/*
 * Routes login and bind for the CN internet ID platform. handleLogin or handleBind reads the
 * Bundle into fields and packs them into an extra_data JSON string. It then merges the adapter's
 * extendParams and calls authWithToken with the ID card auth data as the token. The created
 * callback is kept in a field, and the nested Factory builds one delegate per adapter.
 */
package com.bytedance.sdk.account.platform;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CNInternetIdPlatformDelegate extends PlatformDelegate {

    private int type;
    private String bizSeq;
    private String idCardAuthData;//ID card auth data
    private String certPwdData;//Certificate password data

    /**
     * Puts a single extra_data key whose value is a JSON string of biz_seq, type and
     * cert_pwd_data. A null string value drops its key from the JSON, because JSONObject.put
     * removes a mapping on null. If building fails, the map comes back empty.
     */
    Map<String, String> buildExtraData() {
        Map<String, String> map = new HashMap<>();
        try {
            map.put("extra_data", new JSONObject()
                    .put("biz_seq", bizSeq)
                    .put("type", type)
                    .put("cert_pwd_data", certPwdData)
                    .toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    private PlatformLoginAdapter.LoginCallback loginCallback;
    private PlatformBindAdapter.BindCallback bindCallback;

    CNInternetIdPlatformDelegate(PlatformBindAdapter bindAdapter) {
        super(bindAdapter);
    }

    CNInternetIdPlatformDelegate(PlatformLoginAdapter loginAdapter) {
        super(loginAdapter);
    }

    /**
     * Bundle.getInt gives 0 for a missing type and getString gives null for missing strings.
     * idCardAuthData goes to the token argument, not into extra_data.
     */
    private void readArgs(Bundle args){
        this.type = args.getInt("type");
        this.bizSeq = args.getString("biz_seq");
        this.idCardAuthData = args.getString("id_card_auth_data");
        this.certPwdData = args.getString("cert_pwd_data");
    }

    @Override
    void handleBind(Bundle args) {
        if (bindAdapter != null) {
            readArgs(args);
            Map<String, String> extraData = buildExtraData();
            // extendParams is merged last, so an entry keyed extra_data replaces the built one.
            if (bindAdapter.extendParams != null) {
                extraData.putAll(bindAdapter.extendParams);
            }
            bindCallback = bindAdapter.new BindCallback();
            bindAdapter.api.authWithToken(bindAdapter.platformName, bindAdapter.platformId, idCardAuthData, 0L, extraData, bindCallback);
        }
    }

    @Override
    void handleLogin(Bundle args) {
        if (loginAdapter != null) {
            readArgs(args);
            Map<String, String> extraData = buildExtraData();
            if (loginAdapter.extendParams != null) {
                extraData.putAll(loginAdapter.extendParams);
            }
            loginCallback = loginAdapter.new LoginCallback();
            loginAdapter.api.authWithToken(loginAdapter.platformName, loginAdapter.platformId, idCardAuthData, 0L, extraData, loginCallback);
        }
    }

    public static class Factory implements IFactory {

        @Override
        public PlatformDelegate createBindDelegate(PlatformBindAdapter bindAdapter) {
            return new CNInternetIdPlatformDelegate(bindAdapter);
        }

        @Override
        public PlatformDelegate createLoginDelegate(PlatformLoginAdapter loginAdapter) {
            return new CNInternetIdPlatformDelegate(loginAdapter);
        }
    };
}
