/*
 * Delivers the role carried by a selection event to the fragment's result listener when invoked,
 * in the same shape as the material action but through onRolePicked.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class SelectRoleEventAction(
    private val fragment: HalfAtPanelFragment,
    private val event: HalfAtPanelEvent
) : () -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.dispatch(arrayOf(fragment, event), this, changeQuickRedirect, false, 74049).isSupported
        }
    }

    override fun invoke() {
        // A redirect that claims the call skips delivery entirely.
        if (changeQuickRedirect != null &&
            PatchProxy.dispatch(emptyArray<Any>(), this, changeQuickRedirect, false, 74048).isSupported
        ) {
            return
        }
        // The event must be a SelectRole, because the cast runs only once a non-null listener is
        // found and throws for any other event kind.
        fragment.getResultListener()?.onRolePicked((event as HalfAtPanelEvent.SelectRole).role)
    }
}
