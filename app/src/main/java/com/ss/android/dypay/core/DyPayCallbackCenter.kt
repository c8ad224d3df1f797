/*
 * Holds one process-wide event callback, one result callback and an app id; each setter replaces
 * the stored callback, and passing null clears it.
 */
package com.ss.android.dypay.core

import com.ss.android.dypay.api.IDyPayEventCallback
import com.ss.android.dypay.api.IDyPayResultCallback

object DyPayCallbackCenter {
    var dyPayEventCallback: IDyPayEventCallback? = null
        private set

    var dyPayResultCallback  : IDyPayResultCallback? = null
        private set

    /**
     * Writable from anywhere, unlike the two callbacks, which have private setters.
     */
    var appId : String = ""

    fun setIDyPayEvent(eventCallback: IDyPayEventCallback?) {
        dyPayEventCallback = eventCallback
    }

    fun setIDyPayResult(resultCallback: IDyPayResultCallback?) {
        dyPayResultCallback = resultCallback
    }
}
