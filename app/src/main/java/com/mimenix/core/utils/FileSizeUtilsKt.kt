/*
 * Adds up the bytes of a file, or of every file below a directory by recursion; a null listing
 * counts as zero.
 */
@file:JvmName("FileSizeUtilsKt")

package com.mimenix.core.utils

import java.io.File

fun File.getTotalSize(): Long {
    var size: Long = 0
    if (isDirectory) {
        listFiles()?.forEach {
            size += it.getTotalSize()
        }
    } else {
        size = length()
    }
    return size
}
