/*
 * Debug scenes, each pairing a channel with a template bundle path and a filter flag. Only
 * ZERO_TO_ONE_EDIT turns the filter off.
 */
package com.lm.components.lynx.debug.logcat.se

/**
 * se debug 场景
 *
 */
enum class SEScene(val channel: String, val bundle: String, val enableFilter: Boolean) {

    /**
     * 0->1
     */
    ZERO_TO_ONE_EDIT(
        "smart_edit_main",
        "pages/index/template.js",
        false
    ),
    POST_EDIT_VIDEO(
        "smart_edit_video_edit",
        "pages/video_edit/template.js",
        true
    ),
    POST_EDIT_IMAGE(
        "smart_edit_image_edit",
        "pages/image_edit/template.js",
        true
    )
}
