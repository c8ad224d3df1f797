/*
 * Holds a model's material type, item limit, image size cap and selected resolution, with
 * submit-on-empty and resolution config kept private.
 */
package com.bytedance.pippit.inputbox.model

import com.bytedance.dreamina.settings.inputbox.ResolutionConfig
import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig

/**
 * 模型能力状态
 */
data class ModelCapabilityState(
    val resolvedMaterialType: Int = 2,
    val totalLimit: Int = 0,
    val maxImageSize: Long = 0L,
    private val allowSubmitWithEmpty: Boolean = false,
    private val resolutionConfig: ResolutionConfig? = null,
    val selectedResolution: ResolutionOptionConfig? = null
) {
    companion object {
        /**
         * All-defaults instance, equal to a fresh ModelCapabilityState().
         */
        val EMPTY = ModelCapabilityState()
    }
}
