package com.bytedance.dreamina.albumimpl.ui.pager.model

/**
 * Whether a tap on a media item picks only it or adds it to a multi selection.
 */
enum class MediaSelectType {
    SINGLE,
    MULTI
}
