/*
 * One visual prompt icon, with every field optional and null by default.
 */
package com.bytedance.dreamina.storyimpl.model

data class TheaterPromptVisualIcon(
    val id: String? = null,
    val slotText: String? = null,
    val sugText: String? = null,
    val iconUrl: String? = null,
    val inspirationId: String? = null
)
