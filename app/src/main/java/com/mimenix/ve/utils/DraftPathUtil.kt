/*
 * Keeps a process-wide cached path to a locale-named placeholder image under the app's files
 * directory, copying it out of a raw resource the first time it is needed.
 */
package com.mimenix.ve.utils

import android.content.Context
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.ve.R
import java.util.Locale

object DraftPathUtil {

    /**
     * Relative name built from the current locale; it is filled on demand inside
     * ensurePlaceholderFile.
     */
    private var placeholderFileName = ""
    private var placeholderDamageFileName = Locale.getDefault().let {
        "draft/placeholder-decode-damage${it.language}-${it.country}.png"
    }
    private var placeholderPermissionFileName = Locale.getDefault().let {
        "draft/placeholder-decode-permission${it.language}-${it.country}.png"
    }

    /**
     * Cached absolute path. Once it is non-empty, later calls return it without touching the disk.
     */
    private var placeholderFilePath = ""

    var baseDirPath: String = ""
    var cacheDirPath: String = ""

    /**
     * 返回占位图路径，文件不存在时从内置资源拷贝到应用私有目录
     */
    fun ensurePlaceholderFile(context: Context): String {
        if (placeholderFileName.isBlank()) {
            val locale = Locale.getDefault()
            placeholderFileName = "draft/placeholder-v2-${locale.language}-${locale.country}.png"
        }
        if (placeholderFilePath.isNotEmpty()) {
            return placeholderFilePath
        }
        PolarisFileWrapper(context.filesDir, placeholderFileName).run {
            placeholderFileName = ""
            // An existing file is reused as is, without comparing it to the resource bytes.
            if (exists()) {
                placeholderFilePath = absolutePath
                return placeholderFilePath
            }
            context.resources.openRawResource(R.raw.placeholder).use { materialRawResource ->
                if (parentFile.exists() || parentFile?.mkdirs() == true) {
                    // The path is cached only when the parent directory exists or can be created.
                    // Otherwise nothing is written and an empty string is returned, so the next
                    // call tries again.
                    placeholderFilePath = absolutePath
                    writeBytes(materialRawResource.readBytes())
                }
            }
            return placeholderFilePath
        }
    }
}
