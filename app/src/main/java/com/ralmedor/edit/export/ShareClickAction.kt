/*
 * One-argument click callback that pairs a channel string, given at call time, with a path
 * captured at construction, and sends both as ExportEvent.ShareAction to the held ExportViewModel.
 */
package com.ralmedor.edit.export

/**
 * Sends a share event for the given channel to the export view model.
 */
class ShareClickAction(private val model: ExportViewModel, private val pathSnapshot: String) : (String) -> kotlin.Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }

    init {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            com.bytedance.hotfix.PatchProxy.dispatch(model, pathSnapshot, this, quickRedirect, false, 105763)
        }
    }

    override fun invoke(channel: String) {
        val quickRedirect = changeQuickRedirect
        // Unlike the no-argument actions, this one also passes the channel to PatchProxy.dispatch;
        // a supported result skips the share.
        if (quickRedirect != null && com.bytedance.hotfix.PatchProxy.dispatch(channel, this, quickRedirect, false, 105762).isSupported) return
        model.handleIntent(ExportEvent.ShareAction(channel, pathSnapshot))
    }
}
