/*
 * Reports whether a launch flag file exists, only on oversea builds, probing the file once and
 * caching the answer for later calls.
 */
package com.lm.components.core

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import java.io.File

object ColdLaunchFlag {
    private var cachedFlag: Int
    private var dirPath: String

    init {
        cachedFlag = -1
        dirPath = ""
    }

    fun isLaunchOptFlagSet(): Boolean {
        if (BuildConfig.IS_OVERSEA) {
            // -1 means not yet checked; after the first probe it holds 1 or 0 and is never reset.
            if (cachedFlag < 0) {
                cachedFlag = if (PolarisFileWrapper(dirPath + File.separator + "launch_opt_flag").exists()) 1 else 0
            }
            return cachedFlag > 0
        } else {
            return false
        }
    }


}
