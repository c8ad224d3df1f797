/*
 * Adapts an ExportViewModel to a no-argument click callback: each invoke sends ExportEvent.DoAgain
 * through handleIntent, unless the shared static changeQuickRedirect is set and
 * PatchProxy.dispatch reports the call as supported.
 */
package com.ralmedor.edit.export

/**
 * Sends the do-again event to the export view model.
 */
class DoAgainClickAction(private val model: ExportViewModel) : () -> kotlin.Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }

    init {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            com.bytedance.hotfix.PatchProxy.dispatch(model, this, quickRedirect, false, 105765)
        }
    }

    override fun invoke() {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null && com.bytedance.hotfix.PatchProxy.dispatch(this, quickRedirect, false, 105764).isSupported) return
        model.handleIntent(ExportEvent.DoAgain)
    }
}
