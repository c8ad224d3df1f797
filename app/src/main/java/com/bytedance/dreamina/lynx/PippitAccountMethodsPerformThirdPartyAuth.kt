/*
 * Requests a third-party authorization code through the account service and answers a bridge
 * callback with the outcome. The suspending invoke resolves the service from the broker and passes
 * it the stored activity, flag and scopes with a fixed string. It then sends a success or fail
 * status JSON, built by methods around the result.
 */
package com.bytedance.dreamina.lynx

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AuthResult
import com.bytedance.dreamina.account.IAccountOperation
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback

internal class PippitAccountMethodsPerformThirdPartyAuth(
    private val activity: FragmentActivity,
    private val flag: Boolean,
    private val scopes:  Array<String>,
    private val callback: Callback,
    private val methods: PippitAccountMethods
) {
    suspend operator fun invoke() {
        // Resolve the account service implementation through the broker
        val operation = Broker.get().with(IAccountOperation::class.java).first() as IAccountOperation
        val result = operation.requestAwemeAuthCode(activity, "aweme_v2",
                flag,
                scopes)
        // A null result, or one whose isSuccess is not true, goes to the fail branch.
        if (result?.isSuccess == true) {
            BaseMethod.onSuccess(
                callback,
                methods.buildStatusJson(
                    "success", body = AuthCodeResponse(
                        result
                    )
                )
            )
        }
        else {
            // A null result is replaced by a default AuthResult, so the error body is still built.
            BaseMethod.onError(
                callback,
                data = methods.buildStatusJson(
                    "fail", body = AuthErrorResponse(
                        result ?: AuthResult()
                    )
                )
            )
        }
    }
}
