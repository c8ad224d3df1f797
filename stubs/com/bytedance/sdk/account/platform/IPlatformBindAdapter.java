// Stands in for the account SDK's platform bind callbacks (sign-in service): bound, failed, or the
// platform account is already bound elsewhere (with a controller to go on).
package com.bytedance.sdk.account.platform;

import com.bytedance.sdk.account.api.call.UserApiResponse;

public interface IPlatformBindAdapter {
    void onBindSuccess(UserApiResponse response);

    void onBindError(UserApiResponse response);

    void onBindExist(UserApiResponse response, String errorTip, String secondaryTip, String extra,
                     BindController controller);

    interface BindController {
    }
}
