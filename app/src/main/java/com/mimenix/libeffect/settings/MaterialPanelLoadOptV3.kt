/*
 * Holds per-panel switches and page sizes for the effect, filter and font material panels, read
 * from the JSON keys named in @SerializedName. Every panel starts disabled, with a page size of
 * 50.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class MaterialPanelLoadOptV3(
    @SerializedName("enable_effect_panel")
    val enableEffectPanel: Boolean = false,
    @SerializedName("effect_page_size")
    val effectPageSize: Int = 50,
    @SerializedName("enable_filter_panel")
    val enableFilterPanel: Boolean = false,
    @SerializedName("filter_page_size")
    val filterPageSize: Int = 50,
    @SerializedName("enable_font_panel")
    val enableFontPanel: Boolean = false,
    @SerializedName("font_page_size")
    val fontPageSize: Int = 50
) : IConfig<MaterialPanelLoadOptV3>
