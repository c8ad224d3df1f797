/*
 * Builds the upgrade working directory as a child named "upgrade" of an app-specific storage root.
 * getUpgradeDir delegates to createUpgradeDir, which passes the fixed name to getNamedDir, where
 * the API level picks the root.
 */
package com.lemon.upgrade.v2.util

import android.content.Context
import android.os.Build
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import java.io.File

object DirUtils {


    private fun createUpgradeDir(context: Context): File {
        return getNamedDir(context, "upgrade")
    }

    /**
     * Each call builds a new File object; nothing is cached between calls.
     */
    fun getUpgradeDir(context: Context): File {
        return createUpgradeDir(context)
    }


    // Internal files dir on API 24+, external files dir on older devices.
    private fun getNamedDir(
        context: Context,
        dirName: String
    ): File {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> PolarisFileWrapper(
                context.filesDir, dirName
            )
            else -> PolarisFileWrapper(
                context.getExternalFilesDir(""), dirName
            )
        }


    }
}
