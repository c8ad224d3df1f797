/*
 * Wraps a frame-list callback in the same two-step shape. invoke keeps the list in a field, and
 * invokeSuspend passes it to setFrames together with the frames state given at construction.
 * Without a redirect, the call returns Unit directly and the continuation goes unused.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.coroutines.Continuation

class VideoFramesLambda(
    private val framesState: MutableState<List<ImageBitmap>>
) : Function2<List<ImageBitmap>, Continuation<Unit>, Any?>  {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Lateinit, so calling invokeSuspend before any invoke throws; each invoke replaces the
     * previous list.
     */
    private lateinit var frames: List<ImageBitmap>


    fun invokeSuspend(result: Any?): Any? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.Two(result, this, redirect, false, 163718);

            if (patchRes.isSupported) {
                return patchRes.result;
            }
        }

        val it = this.frames;

        setFrames(framesState, it);
        return Unit;
    }


    override fun invoke(frames: List<ImageBitmap>, continuation: Continuation<Unit>): Any? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.Three(frames, continuation, this, redirect, false, 163717);
            if (patchRes.isSupported) {
                return patchRes.result;
            }
        }
        this.frames = frames;
        return this.invokeSuspend(Unit);
    }
}
