/*
 * A one-argument callback object that forwards each result to an empty handler.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.landscape

object CloseCommentCallback : Function1<Any?, Unit> {
    fun handleCloseResult(result: Any?) {}

    override fun invoke(result: Any?) {
        handleCloseResult(result)
    }
}
