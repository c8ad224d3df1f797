/*
 * Holds webp icon settings per material panel, one IconModel per JSON key. Each field defaults to
 * a new IconModel, so a no-argument instance fills every panel.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class AllInWebpForIconConfig(
    @SerializedName("video") val videoAnimWebp: IconModel = IconModel(),
    @SerializedName("subtitle-templates") val subtitleTemplateWebp: IconModel = IconModel(),
    @SerializedName("text") val textAnimWebp: IconModel = IconModel(),
    @SerializedName("flower") val textEffectWebp: IconModel = IconModel(),
    @SerializedName("tone") val toneWebp: IconModel = IconModel(),
    @SerializedName("voice-change") val voiceChangeWebp: IconModel = IconModel(),
    @SerializedName("default") val stickerWebp: IconModel = IconModel(),
    @SerializedName("material-lib") val materialLibWebp: IconModel = IconModel()
): IConfig<AllInWebpForIconConfig>
