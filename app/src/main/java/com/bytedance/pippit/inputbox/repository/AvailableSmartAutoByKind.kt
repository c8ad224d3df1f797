/*
 * Gson data class mapping each kind string to its AvailableModelConfig.
 */
package com.bytedance.pippit.inputbox.repository

import com.google.gson.annotations.SerializedName

data class AvailableSmartAutoByKind(
    @SerializedName("by_kind") val byKind: Map<String, AvailableModelConfig> = emptyMap()
)
