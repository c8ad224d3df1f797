// Stands in for the account SDK's user response (sign-in service): the user fields a login, bind or
// account call answers with; u is the cancel token, w the user id, h the detailed error code,
// apiType the request it answers, errorDetail the server's detail of an error, and b() the
// profile key.
package com.bytedance.sdk.account.api.call;

public class UserApiResponse extends BaseApiResponse {
    public String u;
    public long w;
    public int h;
    public int apiType;
    public String errorDetail;
    private String profileKey;

    public UserApiResponse(boolean success, int errorCode, String errorMsg) {
        super(success, errorCode, errorMsg);
    }

    public UserApiResponse(boolean success, int apiType) {
        super(success, 0, null);
        this.apiType = apiType;
    }

    public String b() {
        return profileKey;
    }
}
