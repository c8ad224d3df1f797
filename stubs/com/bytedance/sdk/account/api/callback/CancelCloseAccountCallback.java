// Stands in for the account SDK's callback for cancelling an account deletion (sign-in service).
package com.bytedance.sdk.account.api.callback;

import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.response.CancelCloseAccountResponse;

public abstract class CancelCloseAccountCallback extends CommonCallBack<CancelCloseAccountResponse> {
}
