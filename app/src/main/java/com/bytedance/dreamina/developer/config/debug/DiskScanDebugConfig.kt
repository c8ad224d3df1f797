/*
 * Adds a disk scan debug button whose click builds a SmartRouter route to
 * "//main/ralmedor/disk/clean" and opens it.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.router.SmartRouter
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class DiskScanDebugConfig : ButtonConfig {

    override val title: String = "磁盘扫描调试"
    override val value: String = ""

    override fun onClick(context: Context) {
        SmartRouter.buildRoute(context, "//main/ralmedor/disk/clean").open()
    }
}
