/*
 * Holds report items serialized under the JSON key pic_url.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing pic_url key decodes to an empty mutable list.
 */
@Serializable
data class TextVideoReportInfo(
    @SerialName("pic_url")
    var picUrl: List<TextVideoReportItem> = ArrayList()
)
