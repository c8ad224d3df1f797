// Stands in for the account SDK's user response (sign-in service): the user fields a login, bind or
// account call answers with; u is the cancel token, w the user id, h the detailed error code,
// apiType the request it answers, errorDetail the server's detail of an error, and b() the
// profile key; p (userInfo in another SDK version's names) the user a login answers with, error and
// result the error code and raw result in those names, and the error fields of a failed login.
package com.bytedance.sdk.account.api.call;

import com.bytedance.sdk.account.user.IBDAccountUserEntity;
import org.json.JSONObject;

public class UserApiResponse extends BaseApiResponse {
    public String u;
    public long w;
    public int h;
    public int apiType;
    public String errorDetail;
    public IBDAccountUserEntity p;
    public IBDAccountUserEntity userInfo;
    public int error;
    public JSONObject result;
    public String errorKey;
    public String errorTicket;
    public String errorTitle;
    public String errorScene;
    public String errorToken;
    public String errorHint;
    private String profileKey;

    public UserApiResponse(boolean success, int errorCode, String errorMsg) {
        super(success, errorCode, errorMsg);
    }

    public UserApiResponse(boolean success, int apiType) {
        super(success, 0, null);
        this.apiType = apiType;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public String b() {
        return profileKey;
    }
}
