/*
 * Holds the upgrade behaviour flags that remote settings deliver as JSON, each field bound by
 * SerializedName to a key of the same name. The class is also its own default provider, so a
 * missing or unreadable setting still yields usable values, such as a download failure limit of 3.
 */
package com.lemon.upgrade.v2

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class UpgradeManagerConfig(
        @SerializedName("type")
        private val type: Int = 0,
        @SerializedName("isDownloadContinueBreak")
        private val isDownloadContinueBreak: Boolean = true,
        @SerializedName("showDialogFirst")
        private val showDialogFirst: Boolean = false,
        @SerializedName("updateImmediate")
        private val updateImmediate: Boolean = true,
        @SerializedName("showDialogAfterDownload")
        private val showDialogAfterDownload: Boolean = true,
        @SerializedName("downloadFailLimit")
        private val downloadFailLimit: Int = 3,
        @SerializedName("installAfterDownload")
        private val installAfterDownload: Boolean = true,
) : IDefaultValueProvider<UpgradeManagerConfig> {

    /**
     * Returns a new instance with every field at its declared default, never this one, so the
     * fallback cannot carry values parsed from JSON.
     */
    override fun create(): UpgradeManagerConfig {
        return UpgradeManagerConfig()
    }
}
