package com.bytedance.ralmedor.viewmodel

/**
 * Defaults are empty strings, -1 for timeStamp and null for the optional type fields.
 */
data class ImageReportParams(
    val id: String = "",
    val extra: String = "",
    val imageExtra: String = "",
    val pictureId: String = "",
    val timeStamp: Long = -1,
    val pageType: String? = null,
    val exportItemType: String? = null
)
