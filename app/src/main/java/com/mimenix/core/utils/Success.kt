/*
 * A successful download result with an optional file, which toString leaves out.
 */
package com.mimenix.core.utils

import java.io.File

class Success(
    retryCount: Int,
    startProgress: Int,
    val file: File? = null
) : DownloadResult(retryCount, startProgress) {
    override fun toString() = "Success(retryCount=$retryCount, startProgress=$startProgress)"
}
