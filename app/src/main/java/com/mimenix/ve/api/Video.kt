package com.mimenix.ve.api

/**
 * Export resolutions: landscape width and height, and the short-edge level that callers match
 * (2K and 4K are 2000 and 4000).
 */
enum class Video(val width: Int, val height: Int, val level: Int) {
    V_240P(426, 240, 240),
    V_320P(568, 320, 320),
    V_480P(854, 480, 480),
    V_640P(1138, 640, 640),
    V_720P(1280, 720, 720),
    V_1080P(1920, 1080, 1080),
    V_2K(2560, 1440, 2000),
    V_4K(3840, 2160, 4000),
}
