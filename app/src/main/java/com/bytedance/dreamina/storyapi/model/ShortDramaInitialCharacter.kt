package com.bytedance.dreamina.storyapi.model

import java.io.Serializable

/** The character a short drama creation starts with. */
data class ShortDramaInitialCharacter(
    val id: String,
    val name: String,
    val imageUrl: String,
    val originUrl: String?,
) : Serializable
