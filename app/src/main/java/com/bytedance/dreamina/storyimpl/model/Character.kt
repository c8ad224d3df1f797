/*
 * Holds a story character's id with optional avatar, name and visibility.
 */
package com.bytedance.dreamina.storyimpl.model

/**
 * Only id is required; other fields default to null.
 */
data class Character(
    val id: String,
    val avatarUrl: String? = null,
    val name: String? = null,
    val isPublic: Boolean? = null
)
