// Stands in for the account SDK's common API (sign-in service), which no registry serves: sending an
// SMS code, done by the tree's BDAccountCommonApiImpl; a(param, callback) is the same call under the
// name callers use.
package com.bytedance.sdk.account.api;

import com.bytedance.sdk.account.AccountSdkCallback;
import com.bytedance.sdk.account.AccountSdkHandler;
import com.bytedance.sdk.account.param.SendCodeParam;
import com.bytedance.sdk.account.response.SendCodeResponseData;

public interface IBDAccountCommonApi {
    AccountSdkHandler sendCode(SendCodeParam param, AccountSdkCallback<SendCodeResponseData> callback);

    default AccountSdkHandler a(SendCodeParam param, AccountSdkCallback<SendCodeResponseData> callback) {
        return sendCode(param, callback);
    }
}
