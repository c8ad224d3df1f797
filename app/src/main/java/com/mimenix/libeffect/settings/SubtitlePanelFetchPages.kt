/*
 * Gson-mapped settings value holding a subtitle-template FetchPagesModel and a fix_bugs flag,
 * which stays true unless the JSON sets it.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class SubtitlePanelFetchPages(
    @SerializedName("subtitle_templates_pages")
    val subtitleTemplate: FetchPagesModel = FetchPagesModel(),
    @SerializedName("fix_bugs")
    val fixBugs: Boolean = true
) : IConfig<SubtitlePanelFetchPages>
