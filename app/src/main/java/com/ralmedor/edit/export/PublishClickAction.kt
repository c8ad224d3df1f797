/*
 * Click callback that publishes the path captured at construction: each invoke sends
 * ExportEvent.PublishAction to the held ExportViewModel through handleIntent.
 */
package com.ralmedor.edit.export

class PublishClickAction(private val model: ExportViewModel, private val pathSnapshot: String?) : () -> kotlin.Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }

    init {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            com.bytedance.hotfix.PatchProxy.dispatch(model, pathSnapshot, this, quickRedirect, false, 105767)
        }
    }

    override fun invoke() {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null && com.bytedance.hotfix.PatchProxy.dispatch(this, quickRedirect, false, 105766).isSupported) return
        // A null pathSnapshot is sent as an empty string, so PublishAction always receives a
        // non-null path.
        model.handleIntent(ExportEvent.PublishAction(pathSnapshot ?: ""))
    }
}
