package com.lm.components.network.utils

import java.io.File
import java.io.IOException

object NetCommonUtil {

    /** Creates the file at path with its parent folders; true when it exists afterwards. */
    @JvmStatic
    fun createFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        if (file.exists()) return file.isFile
        return try {
            file.parentFile?.mkdirs()
            file.createNewFile() || file.isFile
        } catch (e: IOException) {
            false
        }
    }
}
