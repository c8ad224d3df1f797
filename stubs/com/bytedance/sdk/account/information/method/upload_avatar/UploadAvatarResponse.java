// Stands in for the account SDK's response to an avatar upload (sign-in service): p is the uploaded
// avatar's uri.
package com.bytedance.sdk.account.information.method.upload_avatar;

import com.bytedance.sdk.account.api.call.BaseApiResponse;

public class UploadAvatarResponse extends BaseApiResponse {
    public String p;

    public UploadAvatarResponse(boolean success, int errorCode, String errorMsg) {
        super(success, errorCode, errorMsg);
    }
}
