/*
 * A shared callback that does nothing, for slots needing a no-argument function.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

object BeautyPanelNoOp : () -> Unit {

    @JvmName(name = "invokeNoOp")
    fun invokeNoOp() {
        // do nothing
    }

    override fun invoke() {
        invokeNoOp()
    }
}
