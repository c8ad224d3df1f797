// Stands in for the account SDK's Douyin platform entry, which hands a Douyin authorization
// response to a pending Douyin sign-in. Sign-in stands in as logged out, so no sign-in is ever
// pending and the response is dropped.
package com.bytedance.sdk.account.platform.douyin

import com.bytedance.sdk.open.aweme.authorize.model.Authorization

object Douyin {
    @JvmStatic
    fun a(response: Authorization.Response) {
    }
}
