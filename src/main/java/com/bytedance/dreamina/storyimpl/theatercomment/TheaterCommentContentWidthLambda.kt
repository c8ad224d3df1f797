/*
 * Turns an (IntSize) -> Unit size callback into a write of the measured width into the width
 * MutableState<Int> it was given, after a hotfix check that can take over the call.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class TheaterCommentContentWidthLambda(private val width: MutableState<Int>) : (IntSize) -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect2 = changeQuickRedirect
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect2 != null && PatchProxy.a(width, this, changeQuickRedirect2, false, 50972).a) {
        }
    }

    override fun invoke(size: IntSize) {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null && PatchProxy.a(size, this, changeQuickRedirect2, false, 50973).a) {
            return
        }
        // Only the width is kept and the height is dropped, so IntSize(1080, 600) stores 1080
        // through setWidth, and a height-only change stores the same width again.
        TheaterCommentContentBody.setWidth(width, size.width)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
