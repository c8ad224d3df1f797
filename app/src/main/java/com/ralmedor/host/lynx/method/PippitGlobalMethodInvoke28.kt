/*
 * Marks the inbox message named by the "message" param as read, then replies with success.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.account.IInBoxMessageApi
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import org.koin.android.ext.android.get

internal class PippitGlobalMethodInvoke28 constructor(private val params: ReadableMap, private val method: PippitGlobalMethod, private val callback: Callback) : (() -> Unit) {
    override fun invoke() {
        val string = this.params.getString("message")
        // If the activity reference has been cleared, nothing runs and the callback is never
        // answered.
        this.method.activityRef.get()?.let { activity ->
            val inBoxMessageApiDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                activity.get<IInBoxMessageApi>()
            }
            val inBoxMessageApi by inBoxMessageApiDelegate
            inBoxMessageApi.markMessageRead(string)
            BaseMethod.finishWithSuccess(this.callback)
        }
    }
}
