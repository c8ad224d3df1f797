/*
 * Resolves the locale-specific placeholder image path under filesDir and caches it in
 * cacheDirPath. If the file is missing, it is first copied from a bundled raw resource. A cached
 * path is returned without touching disk again.
 */
package com.alvalix.ve.utils

import android.content.Context
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.ve.R
import com.mimenix.ve.utils.DraftPathUtil
import java.util.Locale

fun DraftPathUtil.resolvePlaceholderPath(context: Context): String {
    // A blank baseDirPath is filled from the default locale; for example, en-US gives
    // "draft/not-support-placeholder-en-US_new.png".
    if (baseDirPath.isBlank()) {
        val language = Locale.getDefault().language
        val country = Locale.getDefault().country
        baseDirPath = "draft/not-support-placeholder-$language-${country}_new.png"
    }
    if (cacheDirPath.isNotEmpty()) return cacheDirPath
    val draftFile = PolarisFileWrapper(context.filesDir, baseDirPath)
    // baseDirPath is cleared once the file object is built, so a later call rebuilds the name from
    // the locale current at that time.
    baseDirPath = ""
    if (draftFile.exists()) {
        cacheDirPath = draftFile.absolutePath
        return cacheDirPath
    }
    // Copy the bundled placeholder image into the files directory on first use
    context.resources.openRawResource(R.drawable._not_support_placeholder).use { stream ->
        draftFile.parentFile?.mkdirs()
        cacheDirPath = draftFile.absolutePath
        draftFile.writeBytes(stream.readBytes())
    }
    return cacheDirPath
}
