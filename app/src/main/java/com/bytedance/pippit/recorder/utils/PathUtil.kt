/*
 * Returns the "asve" directory under the app's external files directory, or under internal files
 * when external storage returns null.
 */
package com.bytedance.pippit.recorder.utils

import android.content.Context
import com.bytedance.security.android.aopcheck.PolarisFileWrapper

object PathUtil {
    fun getAsveDirPath(context: Context): String {
        return context.getExternalFilesDir("asve")?.absolutePath
            ?: PolarisFileWrapper(context.filesDir, "asve").absolutePath
    }
}
