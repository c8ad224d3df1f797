/*
 * Adapts an ExportViewModel to a no-argument click callback whose invoke sends ExportEvent.Retry
 * through handleIntent.
 */
package com.ralmedor.edit.export

class RetryClickAction(private val model: ExportViewModel) : () -> kotlin.Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }

    init {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            com.bytedance.hotfix.PatchProxy.dispatch(model, this, quickRedirect, false, 105769)
        }
    }

    override fun invoke() {
        val quickRedirect = changeQuickRedirect
        // The static changeQuickRedirect is shared by all instances; when it is set, a supported
        // PatchProxy.dispatch result ends invoke before Retry is sent.
        if (quickRedirect != null && com.bytedance.hotfix.PatchProxy.dispatch(this, quickRedirect, false, 105768).isSupported) return
        model.handleIntent(ExportEvent.Retry)
    }
}
