/*
 * Holds a file path and metadata text, either of which may be null.
 */
package com.mimenix.ug_share.manager

data class DownloadResult(

    val filePath: String?,

    val metadata: String?,
)
