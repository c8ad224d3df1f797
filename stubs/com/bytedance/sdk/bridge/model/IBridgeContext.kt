// Stand-in for the bridge SDK's call context (com.bytedance.sdk.bridge.model.IBridgeContext): the
// activity a bridge call came from and the way its result goes back. Callers also use the short
// names `a` (send a result) and `d` (the activity).
package com.bytedance.sdk.bridge.model

import android.app.Activity

interface IBridgeContext {
    fun getActivity(): Activity?

    fun sendResult(bridgeResult: BridgeResult)

    fun a(bridgeResult: BridgeResult) = sendResult(bridgeResult)

    fun d(): Activity? = getActivity()
}
