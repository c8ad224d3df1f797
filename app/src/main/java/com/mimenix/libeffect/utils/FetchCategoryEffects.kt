/*
 * Loads one category page of an effect panel from the resource pool and returns that page's
 * effects.
 */
package com.mimenix.libeffect.utils

import com.ss.android.ugc.effectmanager.effect.model.CategoryPageModel
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.android.ugc.effectmanager.effect.model.EffectCategoryModel
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.libeffect.repository.Success

suspend fun DigitalCustomizedFaceQualityDownloader.fetchCategoryEffects(panel: EffectPanel, category: EffectCategoryModel): List<Effect>? {
    // Any result other than Success gives null, as does a page without categoryEffects. Success
    // data must be a CategoryPageModel, or the cast throws.
    return when (val result = resourcePoolRepository.getSpecificCategoryResources(panel, category.id, category.key)) {
        is Success -> {
            (result.data as CategoryPageModel).categoryEffects?.effects
        }
        else -> {
            null
        }
    }
}
