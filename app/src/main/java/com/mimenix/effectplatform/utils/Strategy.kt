/*
 * Holds a strategy record whose identity rests only on featureKey. equals and hashCode compare
 * that field alone, so instances with different times or upload flags are equal when their keys
 * match. empty is one shared default with every field null, false or zero.
 */
package com.mimenix.effectplatform.utils

import com.mimenix.core.ext.toJson

data class Strategy(
    private var draftFeature: DraftFeature?,
    private var featureKey: String?,
    private var featureUploadSuccess: Boolean,
    private var updatedTime: Long
) {
    /**
     * Computed once at construction from featureKey through StrategyExtra; a null key gives null,
     * and later changes to featureKey do not update it.
     */
    var encodedFeatureKey = featureKey?.let {
        toJson(StrategyExtra.fromFeatureKey(it))
    }

    companion object {
        val empty = Strategy(null, null, false, 0)

        fun defaultStrategy(): Strategy = empty
    }

    override fun hashCode(): Int {
        return featureKey.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Strategy) {
            return false
        }
        return featureKey == other.featureKey
    }
}
