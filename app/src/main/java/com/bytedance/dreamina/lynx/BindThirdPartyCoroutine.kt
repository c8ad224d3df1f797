/*
 * Starts a third-party account bind: run resolves the account operation service from the broker
 * and asks it to bind, passing a result callback that later replies to the bridge callback through
 * methods.
 */
package com.bytedance.dreamina.lynx

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountOperation
import com.zenlafen.react.bridge.Callback

class BindThirdPartyCoroutine(
    private val activity: FragmentActivity,
    private val isSynchronously: Boolean,
    private val callback: Callback,
    private val methods: PippitAccountMethods
) {
    suspend fun run() {
        // Resolve the account operation service through the broker; a missing service fails the cast
        val accountApi = Broker.getInstance().with(IAccountOperation::class.java).get() as IAccountOperation

        // The bind outcome reaches the caller only through BindThirdPartyResultCallback; run
        // itself returns nothing.
        accountApi.requestBind(
            activity,
            isSynchronously,
            BindThirdPartyResultCallback(callback, methods)
        )
    }
}
