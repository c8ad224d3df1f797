/*
 * Pairs a top and bottom inset, each defaulting to zero, as getRawSystemBarInsets returns them.
 */
package com.bytedance.dreamina.albumimpl.ui.main

data class AlbumRawSystemBarInsets(
    val top: Int = 0,
    val bottom: Int = 0,
)
