/*
 * Appends File.separator to a path unless it already ends with one, so "a/b" becomes "a/b/".
 */
package com.bytedance.dreamina.utils.file

import java.io.File

object FileUtils {
    fun String.withTrailingSeparator() = if (this.endsWith(File.separator)) this else this + File.separator

    fun ensureTrailingSlash(path: String): String = path.withTrailingSeparator()
}
