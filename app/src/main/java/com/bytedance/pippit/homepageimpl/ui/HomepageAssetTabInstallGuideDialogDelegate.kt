package com.bytedance.pippit.homepageimpl.ui

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.BaseColdPopDelegate

internal object HomepageAssetTabInstallGuideDialogDelegate : BaseColdPopDelegate(
    popupId = "asset_tab_install_guide",
) {
    /**
     * Each check builds a fresh guide, so the conditions are re-read every time.
     */
    override fun ensureTraceId(): Boolean {
        return HomepageAssetTabInstallGuide().shouldShowGuide()
    }

    // The guide dialog went away: the cold-start queue may move on.
    fun dismiss() = markClosed()

    // The guide was asked for but never shown: its held show is dropped and it needs no turn.
    fun cancelPending() {
        cancelCurrentTrace()
        markNoNeed()
    }
}
