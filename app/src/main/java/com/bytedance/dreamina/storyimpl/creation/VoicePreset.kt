/*
 * Describes a voice choice: id, display name, optional avatar resource.
 */
package com.bytedance.dreamina.storyimpl.creation

data class VoicePreset(
    val id: String,
    val name: String,
    val avatarRes: Int? = null,
)
