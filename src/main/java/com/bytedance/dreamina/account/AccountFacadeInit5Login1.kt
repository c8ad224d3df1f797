/*
 * Maps the auth login result: code 1 passes the JSON result on as success, and any other code
 * reports failure with code 0 and "cancel".
 */
package com.bytedance.dreamina.account

import com.bytedance.sdk.open.aweme.core.OpenHostAccountService
import org.json.JSONObject

internal class AccountFacadeInit5Login1(private val callback: OpenHostAccountService.OnAccountCallback?) :
    Function2<Int, JSONObject?, Unit> {
  override fun invoke(code: Int, result: JSONObject?) {
    if (code == 1) {
      callback?.onSuccess(result)
    } else {
      callback?.onFail(0, "cancel")
    }
  }
}
