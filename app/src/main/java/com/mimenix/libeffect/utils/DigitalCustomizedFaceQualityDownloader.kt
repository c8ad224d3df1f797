package com.mimenix.libeffect.utils

import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.libeffect.repository.ResPoolRepository
import com.mimenix.libeffect.repository.ResourcePoolRepository
import com.mimenix.libeffect.repository.Success
import com.mimenix.log.BLog

/**
 * Fetches the face-quality model of a recording scene from the effect platform and downloads it.
 * The downloaded Effect's unzipPath is the model's graph config folder.
 */
class DigitalCustomizedFaceQualityDownloader {
    val resourcePoolRepository: ResourcePoolRepository = ResourcePoolRepository()

    enum class FaceQualityType(val panel: EffectPanel, val categoryKey: String) {
        SHOT_FACE_QUALITY(EffectPanel.RECORD_EFFECT, "shot_face_quality")
    }

    /**
     * Returns null when the panel has no category for [type], the category has no effect, or the
     * download fails.
     */
    suspend fun download(type: FaceQualityType): Effect? {
        val categories = resourcePoolRepository.getPanelCategories(type.panel, "")
        val category = (categories as? Success)?.data?.firstOrNull { it.key == type.categoryKey }
        if (category == null) {
            BLog.e(TAG, "no category ${type.categoryKey} on panel ${type.panel.label}")
            return null
        }
        val effect = fetchCategoryEffects(type.panel, category)?.firstOrNull() ?: return null
        return ResPoolRepository.downloadEffect(effect, onError = { error, _ ->
            BLog.e(TAG, "download ${effect.effectId} failed: ${error.code} ${error.msg}")
        })
    }

    companion object {
        private const val TAG = "FaceQualityDownloader"
    }
}
