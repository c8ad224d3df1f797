/*
 * Pairs an image URL with the target width and height to load it at.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

internal data class DramaCaseCoverImageRequest(
    val imageUrl: String,
    val targetWidth: Int,
    val targetHeight: Int,
)
