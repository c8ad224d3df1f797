package com.bytedance.dreamina.account

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.account.api.response.CancelCloseAccountResponse
import com.ss.android.account.model2.BDAccountPlatformEntity
import org.json.JSONObject

interface IAccountOperation {
    fun getPlatformEntity(): BDAccountPlatformEntity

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
     * Suspends until authorization finishes and may yield null. By default it requests only the
     * user_info scope, with automatic authorization.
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

    fun bindPlatform(activity: FragmentActivity, isRebind: Boolean, callback: (isSuccess: Boolean, code: Int, msg: String) -> Unit)

    suspend fun authorizeWithPlatform(
        activity: Activity,
        platform: String,
        scene: String,
        source: String,
        isRebind: Boolean,
        callback: (isSuccess: Boolean, authInfo: JSONObject, code: Int, msg: String, platForm: String) -> Unit
    )

    /**
     * Success and failure are reported through separate callbacks; failure carries only an integer
     * code.
     */
    suspend fun cancelCloseAccount(activity: Activity,
                                   params: String,
                                   successCallback: ((note: CancelCloseAccountResponse) -> Unit),
                                   errorCallback: ((code: Int) -> Unit))
}
