/*
 * Serializable value holding screen size, safe-area insets, region codes and a debug-view flag for
 * the page.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.data

import kotlinx.serialization.Serializable

/**
 * When decoding, properties with defaults may be missing from the input, but screen size and both
 * regions are required.
 */
@Serializable
data class GlobalProps(
    val safeAreaTop: Float = 40f,
    val safeAreaBottom: Float = 24f,
    val screenHeight: Float,
    val screenWidth: Float,
    val region: String,
    val storeRegion: String,
    val enableDebugView: Boolean = false
)
