package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.model.ModelOption

/**
 * Models visible in the current mode, grouped by kind.
 */
data class ModeVisibleModels(
    val videoModels: List<ModelOption> = emptyList(),
    val imageModels: List<ModelOption> = emptyList(),
    val audioModels: List<ModelOption> = emptyList(),
)
