/*
 * Decides whether the asset-tab install guide may show, records that it was shown and supplies its
 * text. shouldShowGuide needs package install times showing an update since install, and two
 * AssetTabNativeSettings flags both false. markGuideShown sets the shown-once flag that makes
 * later checks return false. Failures reading package info or writing the flag are logged, not
 * thrown.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.assettabapi.config.AssetTabNativeSettings
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog

internal class HomepageAssetTabInstallGuide {
    fun shouldShowGuide(): Boolean {
        // If the package info lookup failed, the result is null and the guide is not shown.
        return readPackageInstallInfo()?.let { info ->
            info.isUpdatedSinceInstall() &&
                !AssetTabNativeSettings.isShownOnce(ModuleCommon.instance.application) &&
                !AssetTabNativeSettings.hasInstallChanged(ModuleCommon.instance.application)
        } ?: false
    }

    fun markGuideShown() {
        runCatching {
            AssetTabNativeSettings.markShownOnce(ModuleCommon.instance.application)
        }.onFailure {
            BLog.w("PippitHomepage", "mark asset tab install guide shown failed", it)
        }
    }

    fun getGuideText(): String {
        // A blank resource string falls back to the built-in text.
        return getString(com.bytedance.pippit.homepageimpl.R.string.pi_home_asset_tab_guide_text)
            .takeIf(String::isNotBlank)
            ?: "作品、素材、角色集中管理，创作更顺手"
    }

    private fun readPackageInstallInfo(): PackageInstallInfo? {
        val application = ModuleCommon.instance.application
        return runCatching {
            @Suppress("DEPRECATION")
            val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
            PackageInstallInfo(
                firstInstallTime = packageInfo.firstInstallTime,
                lastUpdateTime = packageInfo.lastUpdateTime,
            )
        }.onFailure {
            BLog.w("PippitHomepage", "read package install info for asset tab install guide failed", it)
        }.getOrNull()
    }

    private data class PackageInstallInfo(
        private val firstInstallTime: Long,
        private val lastUpdateTime: Long,
    ) {
        fun isUpdatedSinceInstall(): Boolean {
            // Equal times such as 1000 and 1000 give false, while 1000 and 2000 give true. A
            // first-install time of zero or less always gives false.
            return firstInstallTime > 0L && lastUpdateTime > firstInstallTime
        }
    }
}
