/*
 * Turns an ExportViewModel into a no-argument click callback that sends ExportEvent.Close through
 * handleIntent, after first checking the static changeQuickRedirect field that every instance
 * shares.
 */
package com.ralmedor.edit.export

/**
 * Sends the close event to the export view model.
 */
class CloseClickAction(private val model: ExportViewModel) : () -> kotlin.Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }

    init {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            com.bytedance.hotfix.PatchProxy.dispatch(model, this, quickRedirect, false, 105753)
        }
    }

    override fun invoke() {
        val quickRedirect = changeQuickRedirect
        // If changeQuickRedirect is set and PatchProxy.dispatch reports isSupported, invoke
        // returns early and the view model never receives Close.
        if (quickRedirect != null && com.bytedance.hotfix.PatchProxy.dispatch(this, quickRedirect, false, 105752).isSupported) return
        model.handleIntent(ExportEvent.Close)
    }
}
