/*
 * Holds one OptimizeConfig per panel, parsed from JSON, with each property mapped to its key
 * through @SerializedName; for example, stickerOptimize reads "default" and textTemplate2Optimize
 * reads "text-template2". Because every parameter has a default, a missing key yields a fresh
 * OptimizeConfig. The properties stay nullable, so an explicit JSON null leaves that entry null.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class OptimizeApiPanels(
    @SerializedName("video") val videoAnimOptimize: OptimizeConfig? = OptimizeConfig(),
    @SerializedName("text") val textAnimOptimize: OptimizeConfig? = OptimizeConfig(),
    @SerializedName("flower") val flowerOptimize: OptimizeConfig? = OptimizeConfig(),
    @SerializedName("tone") val toneOptimize: OptimizeConfig? = OptimizeConfig(),
    @SerializedName("text-template") val textTemplateOptimize: OptimizeConfig? = OptimizeConfig(),
    @SerializedName("text-template2") val textTemplate2Optimize: OptimizeConfig? = OptimizeConfig(),
    @SerializedName("voice-change") val voiceChangeOptimize: OptimizeConfig? = OptimizeConfig(),
    @SerializedName("default") val stickerOptimize: OptimizeConfig? = OptimizeConfig(),
    @SerializedName("material-lib") val materialLibOptimize: OptimizeConfig? = OptimizeConfig(),
    @SerializedName("transitions") val transitionsOptimize: OptimizeConfig? = OptimizeConfig(),
    @SerializedName("subtitle-templates") val subtitleTemplatesOptimize: OptimizeConfig? = OptimizeConfig()
) : IConfig<OptimizeApiPanels>
