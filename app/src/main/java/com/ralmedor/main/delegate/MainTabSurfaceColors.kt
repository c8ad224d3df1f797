package com.ralmedor.main.delegate

/**
 * Colour ints, one for the tab container and one for the system bar.
 */
data class MainTabSurfaceColors(
    val tabContainer: Int,
    val systemBar: Int
)
