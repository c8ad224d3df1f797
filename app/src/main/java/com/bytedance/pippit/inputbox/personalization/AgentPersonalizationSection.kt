/*
 * Holds one keyed, titled group of personalization dimensions.
 */
package com.bytedance.pippit.inputbox.personalization

data class AgentPersonalizationSection(
    val key: String,
    val title: String,
    val dimensions: List<AgentPersonalizationDimension>,
)
