// Stands in for the account SDK's callback of a login-only (no registration) SMS code login (sign-in service), which no registry
// serves: the response splits into onSuccess, or onError with its error code.
package com.bytedance.sdk.account.mobile.thread.call;

import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.mobile.query.QuickLoginOnlyQueryObj;

public abstract class QuickLoginOnlyCallback extends CommonCallBack<MobileApiResponse<QuickLoginOnlyQueryObj>> {
}
