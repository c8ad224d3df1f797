/*
 * Chooses the bar colors from the selected tab key and edit mode, and edit mode overrides every
 * key. Both colors match except for creation, which pairs a transparent status bar with the
 * profile color for navigation.
 */
package com.ralmedor.main.delegate

import android.graphics.Color

fun resolveSurfaceColors(
    tabKey: String,
    isIntoEditMode: Boolean,
    intoEditModeColor: Int,
    profileColor: Int,
    inspirationColor: Int,
    defaultColor: Int,
): MainTabSurfaceColors {
    val statusBarColor: Int
    val navBarColor: Int
    if (isIntoEditMode) {
        statusBarColor = intoEditModeColor
        navBarColor = statusBarColor
    } else {
        when (tabKey) {
            "profile" -> {
                statusBarColor = profileColor
                navBarColor = statusBarColor
            }

            "inspiration", "portfolio" -> {
                statusBarColor = inspirationColor
                navBarColor = statusBarColor
            }

            "creation" -> {
                statusBarColor = Color.TRANSPARENT
                navBarColor = profileColor
            }

            else -> {
                statusBarColor = defaultColor
                navBarColor = statusBarColor
            }
        }
    }
    // The status value becomes bottomNavBarColor; for example, creation yields a transparent
    // bottom bar and profileColor for navigation.
    return MainTabSurfaceColors(bottomNavBarColor = statusBarColor, navigationBarColor = navBarColor)
}
