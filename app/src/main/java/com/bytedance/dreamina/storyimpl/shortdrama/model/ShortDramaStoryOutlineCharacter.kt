/*
 * Immutable value for one outline character: identity, name, description and two image URLs.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

data class ShortDramaStoryOutlineCharacter(
    val id: String,
    val name: String,
    val avatarUrl: String,
    val description: String,
    val originUrl: String,
)
