// Stand-in for the account SDK's response reading helpers (com.bytedance.sdk.account.impl), which no registry
// serves: parseErrorInfo copies the error fields of a failed answer into an ApiObj; UserApiHelper reads the user
// of a login answer (parseUser, b).
package com.bytedance.sdk.account.impl;

import com.bytedance.sdk.account.sso.ApiObj;
import com.bytedance.sdk.account.user.IBDAccountUserEntity;
import org.json.JSONObject;

public class ApiHelper {

    public static void parseErrorInfo(ApiObj obj, JSONObject data, JSONObject extra) {
        if (obj == null || data == null) {
            return;
        }
        obj.error = data.optInt("error_code", obj.error);
        obj.errorMsg = data.optString("description", obj.errorMsg);
        obj.errorKey = data.optString("error_key", obj.errorKey);
        obj.errorTicket = data.optString("error_ticket", obj.errorTicket);
        obj.errorTitle = data.optString("error_title", obj.errorTitle);
        obj.errorScene = data.optString("error_scene", obj.errorScene);
        obj.errorToken = data.optString("error_token", obj.errorToken);
        obj.errorDetail = data.optString("error_detail", obj.errorDetail);
        obj.errorHint = data.optString("error_hint", obj.errorHint);
    }

    public static class UserApiHelper {

        public static IBDAccountUserEntity parseUser(JSONObject data, JSONObject extra) throws Exception {
            IBDAccountUserEntity user = new IBDAccountUserEntity(data, data);
            user.extract();
            return user;
        }

        public static IBDAccountUserEntity b(JSONObject data, JSONObject extra) throws Exception {
            return parseUser(data, extra);
        }
    }
}
