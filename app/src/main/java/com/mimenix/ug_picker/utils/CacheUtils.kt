/*
 * Gives the picker's cache location as a file built from the app cache directory and the relative
 * path ug/picker.
 */
package com.mimenix.ug_picker.utils

import android.content.Context
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import java.io.File

@Suppress("UNCHECKED_CAST")
object CacheUtils {

    fun getPickerCacheDir(context: Context): File {
        return PolarisFileWrapper(context.cacheDir, "ug/picker")
    }
}
