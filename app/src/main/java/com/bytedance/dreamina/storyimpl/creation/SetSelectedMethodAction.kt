/*
 * Adapts a CreateMethod Compose state into a one-argument callback that stores the chosen method,
 * skipping the write when an installed PatchProxy redirect reports the call handled.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

public class SetSelectedMethodAction(private val state: MutableState<CreateMethod>) : Function1<CreateMethod, Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun invoke(value: CreateMethod) {
        val changeQuickRedirect = SetSelectedMethodAction.changeQuickRedirect;
        // The argument is passed to the proxy as well, so a redirect can act on the selected
        // method instead of the default write.
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 40178).a) {
            return;
        }
        this.state.value = value;
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val changeQuickRedirect = SetSelectedMethodAction.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(state, this, changeQuickRedirect, false, 40177).a) {
        }
    }
}
