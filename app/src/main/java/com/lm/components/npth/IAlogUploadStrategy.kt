/*
 * Contract for choosing which alog file paths to upload for a crash time.
 */
package com.lm.components.npth

interface IAlogUploadStrategy {
    fun selectAlogFiles(alogDirPath: String?, crashTime: Long): List<String>
}
