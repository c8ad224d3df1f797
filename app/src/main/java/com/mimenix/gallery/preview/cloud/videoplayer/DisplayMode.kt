package com.mimenix.gallery.preview.cloud.videoplayer

/**
 * How a cloud video sits in its container: as it comes, fitted inside, filling the container
 * (both ways or along one axis), or at a custom aspect ratio.
 */
enum class DisplayMode {
    DISPLAY_MODE_DEFAULT,
    DISPLAY_MODE_ASPECT_FIT,
    DISPLAY_MODE_ASPECT_FILL,
    DISPLAY_MODE_ASPECT_FILL_X,
    DISPLAY_MODE_ASPECT_FILL_Y,
    DISPLAY_MODE_CUSTOM;

    /**
     * The video engine's image layout option for this mode: 0 fits inside, 1 stretches to fill,
     * 2 fills keeping the aspect, 3 and 4 fill the width or the height. The default and custom
     * modes stretch to the view, which is sized for them.
     */
    fun toImageLayoutOption(): Int = when (this) {
        DISPLAY_MODE_ASPECT_FIT -> 0
        DISPLAY_MODE_DEFAULT, DISPLAY_MODE_CUSTOM -> 1
        DISPLAY_MODE_ASPECT_FILL -> 2
        DISPLAY_MODE_ASPECT_FILL_X -> 3
        DISPLAY_MODE_ASPECT_FILL_Y -> 4
    }
}
