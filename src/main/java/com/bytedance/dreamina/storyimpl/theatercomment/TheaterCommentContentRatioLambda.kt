/*
 * Wraps a ratio MutableState<Float> in a (Float) -> Unit callback so that each reported value is
 * stored through setRatio, after a hotfix check that can take over the call.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.runtime.MutableState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class TheaterCommentContentRatioLambda(private val ratio: MutableState<Float>) : (Float) -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect2 = changeQuickRedirect
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect2 != null && PatchProxy.a(ratio, this, changeQuickRedirect2, false, 50976).a) {
        }
    }

    override fun invoke(value: Float) {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null && PatchProxy.a(value, this, changeQuickRedirect2, false, 50977).a) {
            return
        }
        // The value is forwarded as received, with no clamping in this method: invoke(0.75f)
        // passes 0.75f to setRatio.
        TheaterCommentContentBody.setRatio(ratio, value)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
