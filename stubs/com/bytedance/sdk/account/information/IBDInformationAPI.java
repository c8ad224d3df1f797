// Stands in for the account SDK's user-information API (sign-in service, not rebuilt): updating the
// profile and uploading an avatar, each answered through its callback.
package com.bytedance.sdk.account.information;

import com.bytedance.sdk.account.information.method.update_user_info.UpdateUserInfoCallback;
import com.bytedance.sdk.account.information.method.upload_avatar.UploadAvatarCallback;
import java.util.Map;

public interface IBDInformationAPI {
    void a(Map<String, String> userInfo, Map<String, String> extras, UpdateUserInfoCallback callback);

    void a(String avatarPath, UploadAvatarCallback callback);
}
