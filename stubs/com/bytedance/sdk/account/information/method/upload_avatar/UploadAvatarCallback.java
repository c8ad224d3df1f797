// Stands in for the account SDK's callback for an avatar upload (sign-in service).
package com.bytedance.sdk.account.information.method.upload_avatar;

import com.bytedance.sdk.account.CommonCallBack;

public abstract class UploadAvatarCallback extends CommonCallBack<UploadAvatarResponse> {
}
