package com.bytedance.pippit.inputbox.widget

import com.mimenix.media.PPMediaPickerParams

fun InputBoxMaterialSelectionOverride?.resolveMediaType(): PPMediaPickerParams.MediaType? {
    return this?.mediaType?.let { PPMediaPickerParams.MediaType.fromValue(it) }
}

/**
 * A null override imposes no limit, so multi-select stays allowed.
 */
fun InputBoxMaterialSelectionOverride?.isMultiSelectAllowed(): Boolean {
    return this == null || maximumCount > 1 || requiresAlbumUserConfirm
}

fun InputBoxMaterialSelectionOverride?.resolveSelectionLimit(
    currentMediaType: Int,
    capabilityMaximum: Int?,
    currentUploadedCount: Int?,
): Int {
    val overrideMaximum = this
        ?.takeIf { overrideConfig -> overrideConfig.mediaType != currentMediaType }
        ?.maximumCount
    if (overrideMaximum != null) {
        return overrideMaximum
    }
    // Fallback order is capability maximum, then uploaded count, then 50; for example, null and 3
    // give 3.
    return capabilityMaximum ?: currentUploadedCount ?: 50
}
