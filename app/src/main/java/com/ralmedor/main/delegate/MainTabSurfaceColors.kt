package com.ralmedor.main.delegate

/**
 * Colour ints, one for the bottom tab bar and one for the system navigation bar.
 */
data class MainTabSurfaceColors(
    val bottomNavBarColor: Int,
    val navigationBarColor: Int
)
