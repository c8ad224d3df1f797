/*
 * Hands a material picked in the panel to the fragment's result listener when invoked, and holds
 * the event from construction until then.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class SelectMaterialEventAction(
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
            PatchProxy.dispatch(arrayOf(fragment, event), this, changeQuickRedirect, false, 74051).isSupported
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null &&
            PatchProxy.dispatch(emptyArray<Any>(), this, changeQuickRedirect, false, 74050).isSupported
        ) {
            return
        }
        // The event must be a SelectMaterial, because the as cast throws ClassCastException for
        // any other kind. The argument is only evaluated after a non-null listener is found, so a
        // wrong event kind throws only when a listener exists.
        fragment.getResultListener()
            ?.onMaterialPicked((event as HalfAtPanelEvent.SelectMaterial).material)
    }
}
