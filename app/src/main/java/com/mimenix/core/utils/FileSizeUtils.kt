/*
 * Gets a file's size from the byte count its input stream reports as available. An empty path or a
 * missing file gives 0.
 */
package com.mimenix.core.utils

import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import java.io.IOException

object FileSizeUtils {

    @Throws(IOException::class)
    fun getFileSize(path: String): Int {
        if (path.isEmpty()) {
            return 0
        }

        val file = PolarisFileWrapper(path)
        var size: Int = 0
        if (file.exists()) {
            // use closes the stream even when available() throws; the IOException still reaches
            // the caller.
            PolarisFileInputStreamWrapper(file).use { `is` -> size = `is`.available() }
        }

        return size
    }
}
