/*
 * Gson-mapped strategy extras using snake_case JSON names: a required draft feature that wraps a
 * feature key, and an optional material import count.
 */
package com.mimenix.effectplatform.utils

import com.google.gson.annotations.SerializedName

data class StrategyExtra(
    @SerializedName("draft_feature") val draftFeature: DraftFeature,
    @SerializedName("material_import_count") val materialImportCount: Int? = null,
) {

    data class DraftFeature(
        @SerializedName("feature_key") val featureKey: String,
    )

    companion object {
        /**
         * Builds extras from a bare feature key and leaves the import count null.
         */
        fun fromFeatureKey(draftFeatureKey: String): StrategyExtra {
            return StrategyExtra(
                draftFeature = DraftFeature(draftFeatureKey),
                materialImportCount = null
            )
        }
    }
}
