/*
 * Defines the request and response pair for an authorization exchange, each carried as an Android
 * Bundle. Each side handles the base class fields first and then its own string entries under
 * fixed keys. Each side also reports a type code, 1 for the request and 2 for the response, so the
 * two can be told apart.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.param;

import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/**
 * Lynx 授权
 */
public class LynxAuth {

    /**
     * Carries the client key, a required scope and two optional scopes. Any field left unset is
     * written as a null string instead of being left out.
     */
    public static class Request extends BaseReq {
        public String clientKey;
        public String scope;
        public String optionalScope0;
        public String optionalScope1;

        public String getClientKey() {
            return clientKey;
        }

        public Request() {
            // Only the no-argument constructor creates extras. The Bundle constructor takes its
            // state from fromBundle instead.
            extras = new Bundle();
        }

        public Request(Bundle data) {
            fromBundle(data);
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_bytedance_params_client_key", clientKey);
            bundle.putString("_bytedance_params_scope", scope);
            bundle.putString("_bytedance_params_optional_scope0", optionalScope0);
            bundle.putString("_bytedance_params_optional_scope1", optionalScope1);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            // The keys read here must match the ones written in toBundle exactly, because a key
            // that is absent gives null for that field.
            super.fromBundle(bundle);
            clientKey = bundle.getString("_bytedance_params_client_key");
            scope = bundle.getString("_bytedance_params_scope");
            optionalScope0 = bundle.getString("_bytedance_params_optional_scope0");
            optionalScope1 = bundle.getString("_bytedance_params_optional_scope1");
        }

        @Override
        public int getType() {
            return 1;
        }
    }

    /**
     * Holds the returned result: an auth code, the state value and the granted permissions string,
     * alongside the base error code and message.
     */
    public static class Response extends BaseResp {

        public String authCode;

        public String state;

        public String grantedPermissions;

        public Response() {
        }

        @Override
        public String toString() {
            // Includes the error fields, so a logged failure shows both the code and the message
            // next to the auth result.
            return "LynxAuth.Response(errorCode=" + errorCode + ", errorMsg=" + errorMsg + ", authCode=" + authCode + ", state=" + state + ", grantedPermissions=" + grantedPermissions + ")";
        }

        public Response(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            this.authCode = bundle.getString("_bytedance_params_authcode");
            this.state = bundle.getString("_bytedance_params_state");
            this.grantedPermissions = bundle.getString("_bytedance_params_granted_permission");
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_bytedance_params_authcode", this.authCode);
            bundle.putString("_bytedance_params_state", this.state);
            bundle.putString("_bytedance_params_granted_permission", this.grantedPermissions);
        }

        @Override
        public int getType() {
            return 2;
        }
    }
}
