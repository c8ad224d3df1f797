/*
 * Reads and writes whole text files in the private files directory of the application held by
 * UGConfigAPI. Each method catches any exception, logs it and returns null or does nothing, so I/O
 * errors never reach the caller.
 */
package com.mimenix.ug.common.utils

import android.content.Context
import com.bytedance.lv.ug.base.utils.BaseLoggerImpl
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.ug.common.UGConfigAPI

object FileUtils {

    @JvmStatic
    fun readFile(fileName: String): String? = try {
        val application = UGConfigAPI.getApplication()
        // Before an application is available this returns null, the same as for a missing file, so
        // callers cannot tell the two apart.
        if (application == null) {
            null
        } else {
            val file = PolarisFileWrapper(application.filesDir, fileName)
            if (file.exists()) {
                file.readText()
            } else {
                null
            }
        }
    } catch (e: Exception) {
        BaseLoggerImpl.e(
            "FileUtils", "readContentFromFile error", e
        )
        null
    }

    /** readFile and writeFile under the key-value names callers use for them. */
    @JvmStatic
    fun getString(fileName: String): String? = readFile(fileName)

    @JvmStatic
    fun putString(fileName: String, content: String) = writeFile(fileName, content)

    @JvmStatic
    fun writeFile(fileName: String, content: String) {
        try {
            // With no application the write is skipped silently, with nothing logged.
            UGConfigAPI.getApplication()?.apply {
                // MODE_PRIVATE truncates an existing file, so each write replaces the whole
                // content, and use closes the stream even when write throws.
                openFileOutput(fileName, Context.MODE_PRIVATE).use {
                    it.write(content.toByteArray())
                }
            }
        } catch (e: Exception) {
            BaseLoggerImpl.e(
                "FileUtils", "saveContentToFile error", e
            )
        }
    }
}
