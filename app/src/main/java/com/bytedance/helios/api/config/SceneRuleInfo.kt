/*
 * Holds one named scene rule: the integer API ids it blocks and monitors, an enabled flag, and its
 * ApiInfo entries.
 */
package com.bytedance.helios.api.config

/**
 * Only name is required; an instance built from it alone is disabled and has empty lists.
 */
data class SceneRuleInfo(val name: String,
                         val blockApiIds: List<Int> = emptyList(),
                         val enabled: Boolean = false,
                         val monitorApiIds: List<Int> = emptyList(),
                         val apiConfig: List<ApiInfo> = arrayListOf())
