/*
 * Pairs an UploadStatus with an optional message and result id; progress stays private.
 */
package com.mimenix.ugc

data class EditorStatus(
    val status: UploadStatus,
    val msg: String? = null,
    val resultId: String? = null,
    private val progress: Int = 0
)
