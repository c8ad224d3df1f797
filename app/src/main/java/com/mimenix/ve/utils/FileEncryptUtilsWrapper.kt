/*
 * Runs the native encryption check for a path on the IO dispatcher, so suspending callers avoid
 * blocking their thread.
 */
package com.mimenix.ve.utils

import com.mimenix.middlebridge.swig.FileEncryptUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileEncryptUtilsWrapper {

    suspend fun isFileEncrypted(filePath: String): Boolean {
        return withContext(Dispatchers.IO) {
            FileEncryptUtils.isEncrypted(filePath)
        }
    }
}
