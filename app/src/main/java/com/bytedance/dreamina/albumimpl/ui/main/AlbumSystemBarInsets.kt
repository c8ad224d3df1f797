/*
 * Pairs the top and bottom insets that calculateSystemBarInsets works out for a view, both
 * defaulting to zero.
 */
package com.bytedance.dreamina.albumimpl.ui.main

data class AlbumSystemBarInsets(
    val top: Int = 0,
    val bottom: Int = 0,
)
