/*
 * Defines a global switch, open by default, for the Logger utility class's logging; isSolidify is
 * left to the base class.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class UtilLoggerTag : GlobalTag() {

    override val description: String
        get() = "com.bytedance.common.utility.Logger 日志类开关"

    override val owner: String
        get() = "owner.four@debug.example"

    override val isDefaultOpen: Boolean
        get() = true
}
