// Stands in for the account SDK's callback of the one-key bind of the device's number (sign-in service), which no registry
// serves: the response splits into onSuccess, or onError with its error code.
package com.bytedance.sdk.account.mobile.thread.call;

import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.mobile.query.OneBindMobileQueryObj;

public abstract class OneBindMobileCallback extends CommonCallBack<MobileApiResponse<OneBindMobileQueryObj>> {
}
