/*
 * Serializable record holding an id, an integer source and a url.
 */
package com.mimenix.draft.data.template.extraInfo

import kotlinx.serialization.Serializable

/**
 * Each field has a default, so decoding accepts missing keys.
 */
@Serializable
data class ArticleVideoBgmInfo(
    var id: String = "",
    var source: Int = 0,
    var url: String = ""
)
