/*
 * Pairs an optional scope with an optional config and flags whether the config came from cache.
 */
package com.bytedance.pippit.inputbox.personalization

data class AgentPersonalizationConfigSnapshot(
    val scope: AgentPersonalizationScope?,
    val config: AgentPersonalizationConfig?,
    val fromCache: Boolean = false
)
