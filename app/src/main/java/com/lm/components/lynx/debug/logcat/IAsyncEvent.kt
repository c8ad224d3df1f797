/*
 * Gives an asynchronous event's callback outcome and elapsed time.
 */
package com.lm.components.lynx.debug.logcat

internal interface IAsyncEvent {

    val callbackSuccess: Boolean?

    val callbackDuration: Long
}
