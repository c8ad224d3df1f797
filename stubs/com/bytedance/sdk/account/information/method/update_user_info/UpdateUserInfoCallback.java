// Stands in for the account SDK's callback for a profile update (sign-in service).
package com.bytedance.sdk.account.information.method.update_user_info;

import com.bytedance.sdk.account.CommonCallBack;

public abstract class UpdateUserInfoCallback extends CommonCallBack<UpdateUserInfoResponse> {
}
