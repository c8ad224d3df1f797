/*
 * Holds the player view's colours, corner radius, padding and control visibility switches as an
 * immutable value with a default for every field, plus read-only aliases that return some fields
 * unchanged.
 */
package com.mimenix.libmedia

import android.graphics.Rect
import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * copy() shares the same Rect instance for controlViewPadding, so mutating it changes every copy.
 */
data class PlayerViewConfig(
    @ColorInt
    val backgroundColor: Int = android.graphics.Color.BLACK,
    @ColorInt
    val accentColor: Int = PlayerContext.DEFAULT_PLAYER_ACCENT_COLOR,
    @Px
    val cornerRadius: Int = 0,
    val controlViewPadding: Rect = Rect(),
    val controlViewFill: Boolean? = null,
    val controlSliderPointFill: Boolean? = null,
    val disableLoading: Boolean = false,
    val loadingWhite: Boolean = false,
    val showMainPlay: Boolean = false,
    val showBottomPlay: Boolean = true,
    val fullScreenIconMode: String = "",
    val showPlayTime: Boolean = true,
    val showSeekBar: Boolean = true,
    val showFullScreen: Boolean = true,
    val showSpeedControl: Boolean = false,
    val onProgressCallbackSwitch: Boolean? = null,
    val customTextureViewSize:Boolean = false,
) {
    // The names the player view reads.
    val showPlayIcon: Boolean
        get() = showBottomPlay

    /**
     * Passes null through, so a caller can tell an unset option from an explicit false.
     */
    val fillWidth: Boolean?
        get() = controlViewFill

    val handlePointFill: Boolean?
        get() = controlSliderPointFill

    val enableFullScreen: Boolean
        get() = showFullScreen
}
