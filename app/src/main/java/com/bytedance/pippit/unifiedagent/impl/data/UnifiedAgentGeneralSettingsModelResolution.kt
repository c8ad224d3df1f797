package com.bytedance.pippit.unifiedagent.impl.data

internal data class UnifiedAgentGeneralSettingsModelResolution(
    val hasSettingsPart: Boolean,
    val videoModelIdentity: String?,
    val sourceRunId: String?,
    val isPendingSmartAuto: Boolean,
    val isSmartAutoSelection: Boolean
)
