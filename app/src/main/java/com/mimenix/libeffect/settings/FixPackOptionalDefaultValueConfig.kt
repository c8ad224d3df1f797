/*
 * Holds three flags read from the JSON keys need_tag, need_parent_tag and need_collection_id; the
 * constructor defaults make each false when not supplied.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class FixPackOptionalDefaultValueConfig(
        @SerializedName("need_tag") val needTag: Boolean = false,
        @SerializedName("need_parent_tag") val needParentTag: Boolean = false,
        @SerializedName("need_collection_id") val needCollectionId: Boolean = false
) : IConfig<FixPackOptionalDefaultValueConfig>
