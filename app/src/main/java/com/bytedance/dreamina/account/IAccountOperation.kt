/*
 * The contract for third-party account actions: bind, rebind, unbind, authorize, log in, log out,
 * permission checks and cancelling account deletion. Results come back through callbacks, and
 * several methods suspend. Two default methods choose or forward to abstract ones, so implementers
 * only supply the underlying calls.
 */
package com.bytedance.dreamina.account

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.account.api.response.CancelCloseAccountResponse
import com.ss.android.account.model2.BDAccountPlatformEntity
import org.json.JSONObject

interface IAccountOperation {
    fun getPlatformEntity(): BDAccountPlatformEntity?

    // The Douyin account operation's own forms.
    fun requestBind(activity: Activity, isSignup: Boolean, callback: (isSuccess: Boolean, errorCode: Int, errorMsg: String) -> Unit)

    /**
     * This is the rebind path that bindPlatform uses when isRebind is true.
     */
    fun changeBind(activity: FragmentActivity, isSignup: Boolean, callback: (isSuccess: Boolean, errorCode: Int, errorMsg: String) -> Unit)

    fun logout(context: FragmentActivity, where: String, callback: (isSuccess: Boolean, errorCode: Int?, errorMsg: String?) -> Unit)

    /**
     * Success and failure use separate callbacks; the error callback gets only an integer code.
     */
    suspend fun cancelDeleteAccount(
        activity: Activity,
        where: String?,
        callback: (CancelCloseAccountResponse) -> Unit,
        errorCallback: (Int) -> Unit
    )

    suspend fun login(
        activity: Activity,
        openId: String,
        douyinUnionId: String,
        accessToken: String,
        isBind: Boolean,
        callback: (isSuccess: Boolean, source: JSONObject?, errorCode: Int, errorMsg: String, logId: String) -> Unit
    )

    /**
     * Every outcome callback defaults to null, so callers pass only the outcomes they handle.
     */
    fun onResult(
        requestCode: Int, resultCode: Int, data: Intent?,
        onSuccess: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onFail: ((msg: String) -> Unit)? = null,
        onError: ((e: String) -> Unit)? = null
    )

    fun checkPermission(activity: Activity, autoRequestPermission: Boolean, callback: (
        isGranted: Boolean, type: Int, message: String,
    ) -> Unit)

    /**
     * By default this authorizes automatically and asks only for the "user_info" scope. The
     * nullable AuthResult means a caller may get no result back.
     */
    suspend fun requestAwemeAuthCode(
        activity: Activity,
        scene: String,
        autoAuth: Boolean = true,
        scopes: Array<String>? = arrayOf("user_info"),
        additionalScopes: Array<String>? = null,
        types: Array<String>? = null,
    ): AuthResult?

    fun unbindPlatform(activity: FragmentActivity, platform: String, callback: (isSuccess: Boolean, code: Int, msg: String) -> Unit)

    /**
     * Both branches pass isSignup = false. A rebind goes through changeBind and a first bind
     * through requestBind, and the callback reaches either one unchanged.
     */
    fun bindPlatform(activity: FragmentActivity, isRebind: Boolean, callback: (isSuccess: Boolean, code: Int, msg: String) -> Unit) =
        if (isRebind) changeBind(activity, false, callback) else requestBind(activity, false, callback)

    /**
     * This overload, which takes scene, source and isRebind, starts authorization. The overload
     * below takes an auth code that has already been granted.
     */
    suspend fun authorizeWithPlatform(
        activity: Activity,
        platform: String,
        scene: String,
        source: String,
        isRebind: Boolean,
        callback: (isSuccess: Boolean, authInfo: JSONObject, code: Int, msg: String, platForm: String) -> Unit
    )

    /**
     * Logs in on the platform with an auth code it has already granted (the login step after
     * authorize); extra names the platform's app id where it is not Douyin's. The callback gets the
     * account service's answer.
     */
    suspend fun authorizeWithPlatform(
        activity: Activity,
        authCode: String,
        platform: String,
        extra: String? = null,
        traceId: String? = null,
        isAuth: Boolean = false,
        bindIfNeed: Boolean = true,
        callback: (isSuccess: Boolean, result: JSONObject?, errCode: Int, errMsg: String, logId: String) -> Unit
    )

    /**
     * This only forwards to cancelDeleteAccount, passing params in as the `where` argument.
     */
    suspend fun cancelCloseAccount(activity: Activity,
                                   params: String?,
                                   successCallback: ((note: CancelCloseAccountResponse) -> Unit),
                                   errorCallback: ((code: Int) -> Unit)) =
        cancelDeleteAccount(activity, params, successCallback, errorCallback)
}
