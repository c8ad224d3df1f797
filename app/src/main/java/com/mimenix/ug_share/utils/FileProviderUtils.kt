package com.mimenix.ug_share.utils

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * Whether this file lies inside one of the app's internal or external files/cache directories.
 * Returns false if the file's canonical path cannot be resolved.
 */
@Throws(IOException::class)
fun File.isInPrivateDir(context: Context): Boolean {
    // Unmounted external directories are null and skipped; canonical paths resolve symlinks and
    // dot segments.
    val forbiddenPaths = arrayOf(
        context.filesDir,
        context.cacheDir,
        context.getExternalFilesDir(null),
        context.externalCacheDir
    ).filterNotNull().map { it.canonicalPath }
    return try {
        // Errors here return false, unlike those above.
        val filePath = canonicalPath
        forbiddenPaths.any { filePath.startsWith(it) }
    } catch (t: Throwable) { false }
}
