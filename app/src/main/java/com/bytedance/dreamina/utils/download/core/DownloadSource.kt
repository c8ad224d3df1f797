/*
 * Describes what to download and where to put it; dir defaults to the work cache subdirectory.
 */
package com.bytedance.dreamina.utils.download.core

import com.mimenix.core.utils.DirectoryUtil

data class DownloadSource(
    val url: String,
    val fileName: String,
    val type: DownloadFileType,
    private val syncAlbum: Boolean = true,
    val dir: String = DirectoryUtil.getWorkSubDir("cache")
) {
    /**
     * True only for IMAGE or VIDEO sources whose syncAlbum flag is true.
     */
    fun shouldSyncAlbum() = listOf(DownloadFileType.IMAGE, DownloadFileType.VIDEO).contains(type) && syncAlbum
}
