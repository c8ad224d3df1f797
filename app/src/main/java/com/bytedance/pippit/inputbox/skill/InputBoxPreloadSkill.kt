/*
 * Describes a skill to preload. Model ids default to empty and all flags default to false.
 */
package com.bytedance.pippit.inputbox.skill

data class InputBoxPreloadSkill(
    val skillId: String,
    val displayName: String,
    val imageModelId: String = "",
    val videoModelId: String = "",
    val isImageModelBindingOverridden: Boolean = false,
    val isVideoModelBindingOverridden: Boolean = false,
    val isFromSearch: Boolean = false,
)
