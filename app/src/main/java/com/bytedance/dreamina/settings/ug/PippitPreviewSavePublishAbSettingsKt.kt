/*
 * Maps a config to exactly one experiment arm by checking its flags in a fixed priority order.
 */
@file:JvmName("PippitPreviewSavePublishAbSettingsKt")

package com.bytedance.dreamina.settings.ug

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

private var changeQuickRedirect: ChangeQuickRedirect? = null

fun resolveExperiment(
    config: PippitPreviewSavePublishAbConfig
): PippitPreviewSavePublishExperiment {
    val iFixer = changeQuickRedirect
    if (iFixer != null) {
        val patch = PatchProxy.a(
            config,
            null,
            iFixer,
            true,
            37494
        )
        if (patch.a) {
            return patch.b as PippitPreviewSavePublishExperiment
        }
    }
    // enable takes priority over shareGuideEnable, so a config with both flags set is
    // SAVE_AND_PUBLISH. A config with neither flag set is CONTROL.
    return when {
        config.enable -> PippitPreviewSavePublishExperiment.SAVE_AND_PUBLISH
        config.shareGuideEnable -> PippitPreviewSavePublishExperiment.SHARE_GUIDE
        else -> PippitPreviewSavePublishExperiment.CONTROL
    }
}
