/*
 * Declares a GlobalTag that is open by default; owner is not overridden, so GlobalTag supplies it.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class AutomatedTestTag : GlobalTag() {
    override val description get(): String = "自动化测试，adb启动参数使用"

    override val isDefaultOpen get(): Boolean = true
}
