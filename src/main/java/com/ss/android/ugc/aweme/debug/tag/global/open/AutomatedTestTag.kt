package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * Used by adb launch arguments for automated tests; getOwner is not overridden.
 */
class AutomatedTestTag : GlobalTag() {
    override fun getDescription(): String = "自动化测试，adb启动参数使用"

    override fun isDefaultOpen(): Boolean = true
}
