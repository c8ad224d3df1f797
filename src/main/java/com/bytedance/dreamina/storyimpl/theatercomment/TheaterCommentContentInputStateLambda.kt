/*
 * Adapts a (Boolean) -> Unit callback onto the inputOpen MutableState it is constructed with, so
 * an open or closed signal passed to it updates the shared input flag.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.runtime.MutableState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class TheaterCommentContentInputStateLambda(private val inputOpen: MutableState<Boolean>) : (Boolean) -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect2 = changeQuickRedirect
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect2 != null && PatchProxy.a(inputOpen, this, changeQuickRedirect2, false, 50974).a) {
        }
    }

    override fun invoke(open: Boolean) {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null && PatchProxy.a(open, this, changeQuickRedirect2, false, 50975).a) {
            return
        }
        // Unless the hotfix proxy handled the call first, the new value goes through
        // writeInputOpen: invoke(true) marks the input open, invoke(false) marks it closed.
        TheaterCommentContentBody.writeInputOpen(inputOpen, open)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
