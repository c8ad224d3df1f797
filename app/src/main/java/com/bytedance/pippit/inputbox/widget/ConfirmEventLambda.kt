/*
 * Adapts InputBoxFragment.onConfirm into a Function1 over InputBoxEvent.OnConfirm, so it can be
 * handed wherever a confirm-event callback is expected. The event object goes unchanged to the
 * fragment unless the hotfix hook handles it first.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ConfirmEventLambda internal constructor(
    private val fragment: InputBoxFragment
) : Function1<InputBoxEvent.OnConfirm, Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect != null && PatchProxy.proxy(fragment, this, changeQuickRedirect, false, 83184).isSupported) {
        }
    }

    override fun invoke(confirm: InputBoxEvent.OnConfirm) {
        // The confirm event itself is the proxied argument, so a hook sees the same object the
        // fragment would receive.
        if (changeQuickRedirect != null && PatchProxy.proxy(confirm, this, changeQuickRedirect, false, 83183).isSupported) {
            return
        }

        fragment.onConfirm(confirm)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
