/*
 * Opens the //lark_auth route with the requested scopes and suspends until the launched screen
 * returns. It then turns that activity result into an authorization-code AuthResult.
 */
package com.bytedance.dreamina.account.lark

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.account.AuthResult
import com.bytedance.dreamina.account.AuthType
import com.bytedance.dreamina.account.ILarkOperation
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.router.SmartRouter
import com.mimenix.core.ext.launchForResult
import com.mimenix.core.ext.resumeIfActive
import java.io.Serializable
import kotlinx.coroutines.suspendCancellableCoroutine

class LarkOperation: ILarkOperation {

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 19608)
        }
    }

    override suspend fun authorizeLark(
        activity: FragmentActivity,
        scopeList: ArrayList<String>
    ): AuthResult {
        // The extra keys key_request_scope and key_lark_auth_code are the ones LarkAuthActivity
        // reads and writes. A result with no data or no code falls back to 277145.
        return suspendCancellableCoroutine<AuthResult> { continuation ->
            SmartRouter.buildRoute(activity, "//lark_auth")
                .a("key_request_scope", scopeList as Serializable)
                .launchForResult(activity) { result: ActivityResult ->
                    val code = result.data?.getStringExtra("key_lark_auth_code")
                        ?: "277145"
                    // Only RESULT_OK counts as success, in which case the code becomes accessAuth
                    // and errorCode is 0. Otherwise the code is the error: a cancel returning -3
                    // gives success false, errorCode -3 and an empty accessAuth.
                    val isSuc = result.resultCode == Activity.RESULT_OK
                    continuation.resumeIfActive(
                        AuthResult(
                            success = isSuc,
                            type = AuthType.AUTH_CODE,
                            errorCode = if (isSuc) "0" else code,
                            accessAuth = if (isSuc) code else ""
                        )
                    )
                }

        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
