/*
 * Records one file's name, path, byte size and last-modified time.
 */
package com.bytedance.ralmedor.diskcleanapi.model

data class FileInfo(
    val fileName: String,
    val filePath: String,
    val size: Long,
    val lastModified: Long,
)
