/*
 * Chooses the title, optional subtitle and button text shown after a publish succeeds, reading
 * share settings where possible and falling back to fixed text. loadGuideCopy and the preview
 * publish-show branch of buildGuideCopy read PippitShareAwemeConfig through obtainConfig. The
 * other preview branch reads shareAwemeConfig from UGShareConfig, and the non-preview branch uses
 * only built-in labels. Any exception while loading settings, a failed cast included, becomes
 * null, so every field then takes its literal default.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.settings.ug.PippitShareAwemeConfig
import com.bytedance.dreamina.settings.ug.PippitShareAwemeConfigSettings
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.settings.ug.WatermarkType
import com.bytedance.dreamina.settings.ug.getPublishMessage
import com.bytedance.dreamina.settings.ug.getPublishSuccessMessage
import com.bytedance.dreamina.settings.ug.getShareDescription
import com.bytedance.dreamina.settings.ug.getShareHint
import com.bytedance.dreamina.settings.ug.getShareLabel
import com.bytedance.dreamina.settings.ug.getShareTag
import com.bytedance.dreamina.settings.ug.getShareActionText
import com.bytedance.dreamina.settings.ug.getShareSuccessMessage
import com.mimenix.config.obtainConfig
import com.mimenix.core.settings.obtain.SettingsObtainer


data class PreviewPublishSuccessGuideCopy(
    val title: String,
    val subtitle: String?,
    val button: String,
)

internal fun loadGuideCopy(): PreviewPublishSuccessGuideCopy {
    val cfg = runCatching {
        obtainConfig(PippitShareAwemeConfigSettings::class) as PippitShareAwemeConfig
    }.getOrNull()
    return PreviewPublishSuccessGuideCopy(
        title = cfg?.getPublishSuccessMessage() ?: "发布成功！",
        subtitle = cfg?.getShareHint() ?: "分享至抖音让更多人看到吧～",
        button = cfg?.getShareTag() ?: "分享至抖音"
    )
}

/**
 * isPreview is tested first, so isPublishShowPage only matters for previews; for example,
 * isPreview false with isPublishShowPage true still returns the watermark label copy.
 */
internal fun buildGuideCopy(
    isPreview: Boolean,
    isPublishShowPage: Boolean,
    watermarkType: WatermarkType
): PreviewPublishSuccessGuideCopy {
    if (!isPreview) {
        // With no else branch, this expression compiles only while these four values are all of
        // WatermarkType. BLEND and AIGC_AND_BLEND share one label.
        val saveChannelLabel = when (watermarkType) {
            WatermarkType.NONE -> "无水印保存并分享"
            WatermarkType.AIGC -> "无品牌水印保存并分享"
            WatermarkType.BLEND -> "保存并分享"
            WatermarkType.AIGC_AND_BLEND -> "保存并分享"
        }
        return PreviewPublishSuccessGuideCopy(
            title = "发布成功！分享抖音，让更多人看到~",
            subtitle = null,
            button = saveChannelLabel
        )
    }

    if (isPublishShowPage) {
        val cfg = runCatching {
            obtainConfig(PippitShareAwemeConfigSettings::class) as PippitShareAwemeConfig
        }.getOrNull()
        return PreviewPublishSuccessGuideCopy(
            title = cfg?.getPublishMessage() ?: "保存并发布成功！",
            subtitle = cfg?.getShareDescription() ?: "分享至抖音让更多人看到吧～",
            button = cfg?.getShareLabel() ?: "分享至抖音"
        )
    }

    // Preview but not the publish-show page; the subtitle is null on this path.
    val cfg = runCatching {
        SettingsObtainer.obtain(UGShareConfig::class.java).shareAwemeConfig
    }.getOrNull()
    return PreviewPublishSuccessGuideCopy(
        title = cfg?.getShareSuccessMessage() ?: "发布成功！分享抖音让更多人看到～",
        subtitle = null,
        button = cfg?.getShareActionText() ?: "去分享"
    )
}
