/*
 * Callback that takes any event object, invoked once per matching registered receiver.
 */
package com.alvabex.publish.common.block

interface EventReceiver {
    fun onEvent(obj: Any)
}
