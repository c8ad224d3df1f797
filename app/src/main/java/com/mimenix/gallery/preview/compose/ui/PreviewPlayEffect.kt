/*
 * Playback effects, each aimed at a preview item by its index.
 */
package com.mimenix.gallery.preview.compose.ui

interface PreviewPlayEffect {
    val index: Int

    /**
     * Unless set, play defaults to true and going to false.
     */
    data class Seek(
        override val index: Int,
        val time: Long,
        val going: Boolean = false,
        val play: Boolean = true,
    ) :
        PreviewPlayEffect
}
