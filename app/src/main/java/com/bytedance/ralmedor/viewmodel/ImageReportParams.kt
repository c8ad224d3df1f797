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
) {
    /** The caller's id under the name share code reads; the same value as id. */
    val caller: String
        get() = id

    /** The creation report json under the name share code reads; the same value as extra. */
    val createParams: String
        get() = extra
}
