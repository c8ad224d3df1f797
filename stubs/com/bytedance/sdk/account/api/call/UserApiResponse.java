// Stands in for the account SDK's user response (sign-in service): the user fields a login, bind or
// account call answers with; u is the cancel token, w the user id, and b() the profile key.
package com.bytedance.sdk.account.api.call;

public class UserApiResponse extends BaseApiResponse {
    public String u;
    public long w;
    private String profileKey;

    public UserApiResponse(boolean success, int errorCode, String errorMsg) {
        super(success, errorCode, errorMsg);
    }

    public String b() {
        return profileKey;
    }
}
