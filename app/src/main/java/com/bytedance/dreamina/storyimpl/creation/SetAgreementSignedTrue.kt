/*
 * Adapts a Boolean Compose state into a no-argument callback that sets it to true, unless an
 * installed PatchProxy redirect reports the call handled.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

public class SetAgreementSignedTrue(private val state: MutableState<Boolean>) : Function0<Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun invoke() {
        val changeQuickRedirect = SetAgreementSignedTrue.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 40180).a) {
            return;
        }
        // Writing the state value lets Compose readers see the change, and repeated calls simply
        // leave it true.
        this.state.value = true;
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The proxy result is discarded here, and construction continues either way.
     */
    init {
        val changeQuickRedirect = SetAgreementSignedTrue.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(state, this, changeQuickRedirect, false, 40179).a) {
        }
    }
}
