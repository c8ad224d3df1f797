/*
 * Holds the actions on offer and whether that list is shown.
 */
package com.bytedance.ralmedor.viewmodel

data class OptionsState(
    val options: List<AgentImageInfo.Action> = emptyList(),
    val isVisible: Boolean = false,
)
