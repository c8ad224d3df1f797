/*
 * Maps JSON onto prefetch options through Gson field names: a digital-human flag and optional
 * PrefetchConfigImpl entries for fonts, split screen, beauty and makeup.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class MaterialPanelPrefetchOptimizeConfig(
    @SerializedName("enable_digital_human_opt")
    private var enableDigitalHumanOpt: Boolean? = null,

    @SerializedName("system-fonts-cc4b")
    private var cc4bSystemFonts: PrefetchConfigImpl? = null,

    @SerializedName("system-fonts")
    private var systemFonts: PrefetchConfigImpl? = null,

    @SerializedName("split-screen")
    private var splitModel: PrefetchConfigImpl? = null,

    @SerializedName("auto-beauty")
    private var autoBeauty: PrefetchConfigImpl? = null,

    @SerializedName("makeup")
    private var makeup: PrefetchConfigImpl? = null,
) : IConfig<MaterialPanelPrefetchOptimizeConfig> {
    /**
     * Uses IConfig's default create and casts the result to this type.
     */
    override fun create(): MaterialPanelPrefetchOptimizeConfig = super.create() as MaterialPanelPrefetchOptimizeConfig

    /**
     * True only when the cc4b entry exists and its appLaunch is exactly false. A missing entry or
     * a null appLaunch gives false.
     */
    val isCc4bSystemFontsOff: Boolean
        get() = (cc4bSystemFonts?.appLaunch == false)
}
