/*
 * Visual prompt settings: a display type that defaults to text only, ending-hook text and icons.
 */
package com.bytedance.dreamina.storyimpl.model

data class TheaterPromptVisualGroup(
    val displayType: TheaterPromptDisplayType = TheaterPromptDisplayType.TextOnly,
    val endingHookText: String? = null,
    val icons: List<TheaterPromptVisualIcon> = emptyList()
)
