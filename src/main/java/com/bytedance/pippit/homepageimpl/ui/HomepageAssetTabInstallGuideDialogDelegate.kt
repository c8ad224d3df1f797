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
}
