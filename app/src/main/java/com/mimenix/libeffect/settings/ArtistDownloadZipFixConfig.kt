/*
 * Lists resource ids read from "need_fix_resource_ids". needsFix is an exact membership test,
 * false for every id when the list is empty.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class ArtistDownloadZipFixConfig(
    @SerializedName("need_fix_resource_ids")
    val needFixResourceIds: List<String> = arrayListOf()
) : IConfig<ArtistDownloadZipFixConfig> {
    fun needsFix(resourceId: String) = needFixResourceIds.contains(resourceId)
}
