/*
 * Serializable record holding a video's type, id, source and url.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding accepts missing keys.
 */
@Serializable
data class VideoInfo(
    var type: Int = 0,
    var id: String = "",
    var source: Int = 0,
    var url: String = ""
)
