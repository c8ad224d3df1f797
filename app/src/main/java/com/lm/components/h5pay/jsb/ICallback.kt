/*
 * Hooks the payment bridge fires at start, error, handoff and close.
 */
package com.lm.components.h5pay.jsb

interface ICallback {
    fun onPayStart()
    fun onError(errorCode: Int)
    fun onToWechat()
    fun onClose()
}
