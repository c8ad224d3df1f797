/*
 * Adapts a stream of floating states into a stream of image preview lists. Each state emitted here
 * is forwarded to the wrapped collector as its mediaList, in arrival order and on the caller's
 * coroutine.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.flow.FlowCollector

class MediaListCollector(
    private val collector: FlowCollector<List<ImagePreviewItem>>
) : FlowCollector<FloatingState> {

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(collector, this, redirect, false, 53699).a) {
        }
    }

    override suspend fun emit(it: FloatingState) {
        emitState(it)
    }

    suspend fun emitState(it: FloatingState) {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(it, this, redirect, false, 53700)
            if (result.a) {
                return
            }
        }
        // Each state yields one emission, even if its list equals the previous one, because no
        // filtering happens at this step.
        collector.emit(it.mediaList)
    }
}
