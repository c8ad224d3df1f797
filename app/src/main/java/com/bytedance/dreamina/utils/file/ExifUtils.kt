/*
 * Reads and writes the UserComment attribute of an image file through ExifInterface2, logging each
 * value. IOException from opening or saving the file propagates to the caller.
 */
package com.bytedance.dreamina.utils.file

import com.mimenix.log.BLog
import com.mimenix.util.ExifInterface2
import java.io.File
import java.io.IOException

object ExifUtils {
    @Throws(IOException::class)
    fun readUserComment(file: File): String? {
        return ExifInterface2(file)
            .getAttribute("UserComment").apply {
                BLog.debug("ExifUtils", "[readUserComment] $this")
            }
    }


    @Throws(IOException::class)
    fun writeUserComment(file: File, value: String) {
        BLog.debug("ExifUtils", "[writeUserComment] $value")
        // The attribute is set on a fresh ExifInterface2 for the file, and saveAttributes is then
        // called on that same instance.
        ExifInterface2(file).apply {
            setAttribute("UserComment", value)
        }.saveAttributes()
    }
}
