/*
 * Implements IDownloaderReport with nothing beyond the hotfix hook: construction only notifies the
 * patch dispatch when the shared companion redirect is set.
 */
package com.lm.components.core.network

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.downloader.IDownloaderReport

class DownloaderReport : IDownloaderReport {
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.dispatch(this, changeQuickRedirect, false, 137546)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
