/*
 * Turns remote share settings and two local preference flags into a watermark choice for sharing
 * or saving a work, and supplies fallback texts for the publish-success prompt. UGShareConfig
 * exposes five nullable remote config objects. Its companion reads the two flags from the
 * "user_settings" preferences on every call and fetches the remote config through SettingsObtainer
 * only on the share path without aignOnly. It returns a triple of URL use, watermark type and
 * display text.
 */
package com.bytedance.dreamina.settings.ug

import android.app.Application
import com.bytedance.news.common.settings.api.annotation.ISettings
import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook

/**
 * Returns the remote button text, or the fixed fallback when that text is null, empty or only
 * whitespace.
 */
fun ShareAwemeConfig.getShareActionText(): String {
    val publishSuccessButton = this.getPublishSuccessButton()
    return if (!publishSuccessButton.isNullOrBlank()) publishSuccessButton else "去分享"
}

/**
 * Uses the same blank-or-null fallback rule, applied to the publish-success title.
 */
fun ShareAwemeConfig.getShareSuccessMessage(): String {
    val publishSuccessTitle = this.getPublishSuccessTitle()
    return if (!publishSuccessTitle.isNullOrBlank()) publishSuccessTitle else "发布成功！分享抖音让更多人看到～"
}

@Settings(a = "common_settings")
interface UGShareConfig : ISettings {

    val sharePanelConfigs: Map<String, Any>?

    val shareAwemeConfig: ShareAwemeConfig?

    val shareReflowConfig: ShareReflowConfig?

    val ugInviteActivityConfig: UgInviteActivityConfig?

    val shareDouyinWatermarkConfig: ShareDouyinWatermarkConfig?

    companion object {

        // The when covers all four types, and BLEND and AIGC_AND_BLEND share one text.
        private fun getWatermarkText(type: WatermarkType): String {
            return when (type) {
                WatermarkType.NONE -> "无水印保存"
                WatermarkType.AIGC -> "解锁无品牌水印保存"
                WatermarkType.BLEND, WatermarkType.AIGC_AND_BLEND -> "让更多人看到作品"
            }
        }

        // Share path: isToast is false, so without aignOnly the remote useWatermark value decides
        // the blending.
        fun getShareWatermark(aignOnly: Boolean, isDefaultMenu: Boolean): Triple<UrlUse, WatermarkType, String> {
            return resolveWatermark(aignOnly, isToast = false, isDefaultMenu)
        }

        // Download path: isToast is true, so without aignOnly the result is always DOWNLOAD with
        // BLEND or AIGC_AND_BLEND.
        fun getDownloadWatermark(aignOnly: Boolean, isDefaultMenu: Boolean): Triple<UrlUse, WatermarkType, String> {
            return resolveWatermark(aignOnly, isToast = true, isDefaultMenu)
        }

        // The ban flag picks the family: NONE/BLEND when it is on, AIGC/AIGC_AND_BLEND when it is
        // off, and the blend flag then picks within that family. Example: ban off, aignOnly false,
        // isToast false, isDefaultMenu true and useWatermark true give (DOWNLOAD, AIGC_AND_BLEND,
        // its text); with useWatermark false the result is (Share, AIGC, its text).
        private fun resolveWatermark(aignOnly: Boolean, isToast: Boolean, isDefaultMenu: Boolean): Triple<UrlUse, WatermarkType, String> {
            val application: Application = ModuleCommon.application
            // Both flags read as false when their keys are absent, so a fresh install takes the
            // ban-off branch.
            val isWatermarkBanOpen = KevaSpAopHook.getSharedPreferences(application, "user_settings", 0)
                .getBoolean("aigc_watermark_ban_enabled", false)
            val isPippitWatermarkOpen = KevaSpAopHook.getSharedPreferences(ModuleCommon.application, "user_settings", 0)
                .getBoolean("must_pippit_ai_watermark_enabled", false)
            // Without a forcing flag, the remote setting decides whether the Douyin watermark is blended in
            val aigcUseDyWaterMark = if (aignOnly) {
                isPippitWatermarkOpen
            } else if (isToast) {
                true
            } else {
                val config = SettingsObtainer.instance.obtain(UGShareConfig::class.java)
                // A missing config, or a null useWatermark, counts as false.
                val settingDyWatermark = config.shareDouyinWatermarkConfig?.useWatermark ?: false
                settingDyWatermark
            }
            return if (isWatermarkBanOpen) {
                // With aignOnly, the URL use depends only on isDefaultMenu and not on the blend
                // flag.
                if (aignOnly) {
                    val type = if (aigcUseDyWaterMark) WatermarkType.BLEND else WatermarkType.NONE
                    Triple(if (isDefaultMenu) UrlUse.Share else UrlUse.DOWNLOAD, type, getWatermarkText(type))
                } else {
                    if (isDefaultMenu) {
                        if (aigcUseDyWaterMark) {
                            Triple(UrlUse.DOWNLOAD, WatermarkType.BLEND, getWatermarkText(WatermarkType.BLEND))
                        } else {
                            Triple(UrlUse.Share, WatermarkType.NONE, getWatermarkText(WatermarkType.NONE))
                        }
                    } else {
                        Triple(UrlUse.DOWNLOAD, WatermarkType.BLEND, getWatermarkText(WatermarkType.BLEND))
                    }
                }
            } else {
                if (aignOnly) {
                    val type = if (aigcUseDyWaterMark) WatermarkType.AIGC_AND_BLEND else WatermarkType.AIGC
                    Triple(if (isDefaultMenu) UrlUse.Share else UrlUse.DOWNLOAD, type, getWatermarkText(type))
                } else {
                    if (isDefaultMenu) {
                        if (aigcUseDyWaterMark) {
                            Triple(UrlUse.DOWNLOAD, WatermarkType.AIGC_AND_BLEND, getWatermarkText(WatermarkType.AIGC_AND_BLEND))
                        } else {
                            Triple(UrlUse.Share, WatermarkType.AIGC, getWatermarkText(WatermarkType.AIGC))
                        }
                    } else {
                        Triple(UrlUse.DOWNLOAD, WatermarkType.AIGC_AND_BLEND, getWatermarkText(WatermarkType.AIGC_AND_BLEND))
                    }
                }
            }
        }
    }
}
