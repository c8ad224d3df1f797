/*
 * Defines a solidified global tag, open by default, described as making offline builds print logs
 * to the console instead of uploading them through ALog.
 */
package com.ss.android.ugc.aweme.debug.tag.global.solid

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class ALogSwitchLogTag : GlobalTag() {

    override val description: String
        get() = "线下包不使用 ALog 上传，控制台输出日志替代"

    override val owner: String
        get() = "owner.four@debug.example"

    override val isDefaultOpen: Boolean
        get() = true

    override val isSolidify: Boolean
        get() = true
}
