package com.bytedance.helios.api.config

/**
 * The control configs that apply to a group of API ids within a scene rule.
 */
data class ApiInfo(
    val apiIds: List<Int> = emptyList(),
    val controlConfigs: List<ControlConfig> = emptyList()
)
