package com.bytedance.pippit.inputbox.repository

fun AvailableModelEntryConfig.buildReportStats(
    sceneKey: String,
): AvailableModelListReportStats {
    val visibleModels = models
    val audioOnlyAllowed = allowAudioOnly(sceneKey)
    // When audio-only is not allowed, no model counts as audio-only and every visible model stays
    // selectable.
    val audioOnlyVisibleCount = if (audioOnlyAllowed) {
        visibleModels.count { model -> model.kind.equals("image", ignoreCase = true) }
    } else {
        0
    }
    val selectableModelCount = if (audioOnlyAllowed) {
        visibleModels.size - audioOnlyVisibleCount
    } else {
        visibleModels.size
    }
    // True only for a present, non-disabled default model with a non-blank key.
    val defaultConfigured = defaultModel?.disabled != true &&
        defaultModel?.key?.isNotBlank() == true
    return AvailableModelListReportStats(
        totalVisibleCount = visibleModels.size,
        selectableModelCount = selectableModelCount,
        audioOnlyVisibleCount = audioOnlyVisibleCount,
        defaultConfigured = defaultConfigured.toInt(),
        emptyHintAvailable = emptyHint.isNotBlank().toInt(),
    )
}

// Report stats carry flags as 0/1 values.
private fun Boolean.toInt(): Int = if (this) 1 else 0
