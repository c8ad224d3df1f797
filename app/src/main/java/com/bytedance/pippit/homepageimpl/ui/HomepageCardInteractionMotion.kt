/*
 * Immutable motion result for one card; the defaults mean unfocused, fully woken and without
 * parallax.
 */
package com.bytedance.pippit.homepageimpl.ui

data class HomepageCardInteractionMotion(
    val focusProgress: Float = 0f,
    val contentWakeProgress: Float = 1f,
    val signedParallaxDistance: Float = 0f,
    val rotationDistance: Float = 0f,
)
