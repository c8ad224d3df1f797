/*
 * Receives payment events from the web pay page: the chosen channel, the final result and error
 * codes.
 */
package com.lm.components.h5pay

interface ITtJsResultCallback {
    fun onAliPay()
    
    fun onWechatPay()
    
    fun onResult(result: Boolean)
    
    fun onError(errorCode: Int)
}
