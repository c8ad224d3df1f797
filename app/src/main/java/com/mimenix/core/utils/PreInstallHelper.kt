/*
 * Decides once whether the app counts as pre-installed and caches the answer for later calls.
 */
package com.mimenix.core.utils

import android.os.Build
import com.bytedance.common.utility.io.FileUtils
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

object PreInstallHelper {

    /**
     * The list holds only the current manufacturer, so the check below always passes and the
     * result depends on the file alone.
     */
    private val manufacturers = listOf(Build.MANUFACTURER)

    private var preInstalled: Boolean? = null

    fun isPreInstalled(): Boolean {
        if (preInstalled == null) {
            preInstalled = Build.MANUFACTURER in manufacturers &&
                FileUtils.exists(getPropertiesPath())
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("PreInstallHelper", "MANUFACTURER: ${Build.MANUFACTURER}, $preInstalled")
            }
        }

        return preInstalled ?: false
    }

    fun getPropertiesPath(): String {
        return "/system/etc/yz_lv.properties"
    }
}
