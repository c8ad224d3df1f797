/*
 * Adapts a Boolean Compose state into a no-argument callback that marks it true, unless an
 * installed PatchProxy redirect reports the call handled.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

public class SetSubmittingTrue(private val state: MutableState<Boolean>) : Function0<Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun invoke() {
        val changeQuickRedirect = SetSubmittingTrue.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 40176).a) {
            return;
        }
        // This only ever sets true, and nothing here resets it, so clearing the flag is left to
        // whoever owns the state.
        this.state.value = true;
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val changeQuickRedirect = SetSubmittingTrue.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(state, this, changeQuickRedirect, false, 40175).a) {
        }
    }
}
