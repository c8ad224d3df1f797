/*
 * Keeps per-package progress of a token fetch: identifiers, login scene, latest result, callback
 * flag, request state and pending callback. Validity is delegated to the stored result.
 */
package com.ss.android.account.group_onekey.bean

import com.bytedance.sdk.account.log.AccountLog
import com.ss.android.account.group_onekey.network.IGetTokenCallback

/**
 * 收取token 的缓存，主要用于缓存和收取token进度
 */
data class GetTokenCache(val clientPkg: String) {

    var clientAid: String = ""

    //调起授权页面标记 start
    var challenge: String = ""

    var challengeMethod: String? = ""
    //调起授权页面标记 end

    // 登录场景
    var loginScene: String? = ""

    /**
     * Volatile so that writes from one thread are seen by others.
     */
    @Volatile
    var result: GetTokenResult? = null

    // 当前获取token是否有回调
    @Volatile
    var hadCallback: Boolean = false
    //整个getToken过程的状态
    @Volatile
    var state: GetTokenState = GetTokenState.DEFAULT

    @Volatile
    var callbcak: IGetTokenCallback? = null

    /**
     * False when no result is stored.
     */
    fun isTokenValid(): Boolean {
        return result?.isTokenValid() ?: false
    }

    /**
     * Clears only the result and the callback; state, hadCallback and the identifiers remain.
     */
    fun inValidCache() {
        AccountLog.c("AccountGroupAuthService", "GetTokenCache invalid")
        result = null
        callbcak = null
    }
}
