/*
 * Holds the outcome and timings of one token request for a login scene.
 */
package com.ss.android.account.group_onekey.bean

import android.os.SystemClock
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.ss.android.account.group_onekey.utils.AccountGroupUtils

data class GetTokenResult(val loginScene: String) {
    var originalResponse: CommonRequestResponse? = null
    var isSuccess = false
    var error = 0
    var errorMsg: String = ""
    var isFromPreGetToken: Boolean = false

    var token: String = ""
    var startRequestGetTokenTime: Long = 0
    var endRequestGetTokenTime: Long = 0

    /**
     * request getToken 等待sdk初始化耗时
     */
    var waitSdkInitDuration: Long = 0

    /**
     * request getToken 耗时
     */
    var requestGetTokenDuration: Long = 0

    // 判断token在有效期内
    fun isTokenValid(): Boolean {
        // Uses elapsedRealtime, so endRequestGetTokenTime must be on the same clock.
        val currentTime = SystemClock.elapsedRealtime()
        // Valid when the token is non-empty and less than the scene's expiry has passed. For
        // example, an end time of 1000, a current time of 4000 and an expiry of 5000 give 3000 <
        // 5000, so the token is valid.
        return token.isNotEmpty() && currentTime - endRequestGetTokenTime < AccountGroupUtils.getTokenExpiredIn(this.loginScene)
    }
}
