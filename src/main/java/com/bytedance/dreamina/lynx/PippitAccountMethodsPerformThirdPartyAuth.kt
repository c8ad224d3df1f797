package com.bytedance.dreamina.lynx

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountOperation
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback

/**
 * Runs third-party authorization for a Lynx call and answers the callback from either branch,
 * never both.
 */
internal class PippitAccountMethodsPerformThirdPartyAuth(
    private val activity: FragmentActivity,
    private val flag: Boolean,
    private val scopes:  Array<String>,
    private val callback: Callback,
    private val methods: PippitAccountMethods
) {
    suspend operator fun invoke() {
        // Resolve the account service implementation through the broker
        val operation = Broker.b.a().a(IAccountOperation::class.java).e() as IAccountOperation
        // The platform string "aweme_v2" is fixed here; flag and scopes pass through unchanged.
        val result = operation.a(activity, "aweme_v2",
                flag,
                scopes)
        // The whole result goes into the success or failure body, so both are built from the same
        // object.
        if (result.a()) {
            BaseMethod.e.a(
                callback,
                methods.buildStatusJson(
                    "success", body = PerformThirdPartyAuthSuccess(
                        result
                    )
                )
            )
        }
        else {
            BaseMethod.e.a(
                callback,
                data = methods.buildStatusJson(
                    "fail", body = PerformThirdPartyAuthFailure(
                        result
                    )
                )
            )
        }
    }
}
