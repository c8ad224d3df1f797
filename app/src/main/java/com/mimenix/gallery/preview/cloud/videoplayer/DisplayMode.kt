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
    DISPLAY_MODE_CUSTOM
}
