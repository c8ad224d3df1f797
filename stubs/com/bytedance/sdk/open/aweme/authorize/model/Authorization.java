// Stands in for the Douyin open SDK's authorization request and response (sign-in): the fields
// callers set and read, in bundle form. Nothing here talks to Douyin, so no sign-in happens.
package com.bytedance.sdk.open.aweme.authorize.model;

import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {

    public static class Request extends BaseReq {
        public String clientKey;
        public String state;
        public String redirectUri;
        public String scope;
        public String optionalScope0;
        public String optionalScope1;
        public String commentId;

        public Request() {
        }

        public Request(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return 1;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_bytedance_params_client_key", clientKey);
            bundle.putString("_bytedance_params_state", state);
            bundle.putString("_bytedance_params_redirect_uri", redirectUri);
            bundle.putString("_bytedance_params_scope", scope);
            bundle.putString("_bytedance_params_optional_scope0", optionalScope0);
            bundle.putString("_bytedance_params_optional_scope1", optionalScope1);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            clientKey = bundle.getString("_bytedance_params_client_key");
            state = bundle.getString("_bytedance_params_state");
            redirectUri = bundle.getString("_bytedance_params_redirect_uri");
            scope = bundle.getString("_bytedance_params_scope");
            optionalScope0 = bundle.getString("_bytedance_params_optional_scope0");
            optionalScope1 = bundle.getString("_bytedance_params_optional_scope1");
        }
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String state;
        public String grantedPermissions;

        public Response() {
        }

        public Response(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return 2;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_bytedance_params_authcode", authCode);
            bundle.putString("_bytedance_params_state", state);
            bundle.putString("_bytedance_params_granted_permission", grantedPermissions);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            authCode = bundle.getString("_bytedance_params_authcode");
            state = bundle.getString("_bytedance_params_state");
            grantedPermissions = bundle.getString("_bytedance_params_granted_permission");
        }
    }
}
