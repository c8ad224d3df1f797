/*
 * Helpers to check whether a path exists and to create missing directories.
 */
@file:JvmName("FileExKt")

package com.mimenix.core.utils

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import java.io.File

fun String.fileExists(): Boolean {
    return PolarisFileWrapper(this).exists()
}

fun File.ensureDirectory(): Boolean {
    // Any existing path, even a regular file, returns true.
    if (!exists()) {
        return mkdirs()
    }
    return true
}
