/*
 * Holds one configurable personalization dimension: its key, its display texts, an optional
 * default value kept as text, and its options.
 */
package com.bytedance.pippit.inputbox.personalization

data class AgentPersonalizationDimension(
    val key: AgentPersonalizationKey,
    val label: String,
    val description: String?,
    val tooltip: String?,
    val defaultValue: String?,
    val options: List<AgentPersonalizationOption>,
)
