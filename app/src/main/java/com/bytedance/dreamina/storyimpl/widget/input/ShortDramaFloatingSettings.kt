/*
 * Bundles the selected model, resolution, duration and panel options, then copies them into a
 * submit payload. fillPayload, also reached through applyTo, overwrites the selection fields of
 * the given payload and leaves its other fields as they were.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitPayload
import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.ModelOption

data class ShortDramaFloatingSettings(
    val model: ModelOption,
    val resolution: ResolutionOptionConfig? = null,
    val duration: DurationOption? = null,
    val catalogRevision: Int = 0,
    val options: ShortDramaFloatingOptions = ShortDramaFloatingOptions()
) {
    /**
     * True only for the exact model id "smart_auto_model". fillPayload forwards this as
     * isSmartAutoEnabled.
     */
    val isSmartAutoModel: Boolean
        get() = model.id == "smart_auto_model"

    /** [catalogRevision]: it grows with each catalog refresh, and the model panel rebuilds on it. */
    val version: Int
        get() = catalogRevision

    /** [fillPayload] under the name the submit attempt calls. */
    fun applyTo(payload: ShortDramaSubmitPayload): ShortDramaSubmitPayload = fillPayload(payload)

    fun fillPayload(payload: ShortDramaSubmitPayload): ShortDramaSubmitPayload {
        // Only the resolution's value is sent, and a null resolution sends null. Every other
        // selection is forwarded as its object, with nulls included.
        return payload.copy(
            selectedModel = model,
            isSmartAutoEnabled = isSmartAutoModel,
            selectedRatio = options.ratio,
            selectedDuration = duration,
            selectedLanguage = options.language,
            selectedAccent = options.accent,
            selectedResolutionValue = resolution?.value,
            selectedPackageStyle = options.packageStyle,
            selectedBusinessPurpose = options.businessPurpose,
            selectedGenerateMode = options.generateMode,
            selectedVideoPreference = options.videoPreference
        )
    }
}
