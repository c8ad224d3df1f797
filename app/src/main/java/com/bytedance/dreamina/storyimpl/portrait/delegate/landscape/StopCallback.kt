/*
 * A one-argument callback object that forwards each stop result to an empty handler.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.landscape

object StopCallback : Function1<Any?, Unit> {
    fun handleStop(result: Any?) {
    }

    override fun invoke(result: Any?) {
        handleStop(result)
    }
}
