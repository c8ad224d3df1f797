/*
 * Defines a solidified global tag, open by default, whose description says code-switch tags are
 * fetched from the cloud by did and then initialized.
 */
package com.ss.android.ugc.aweme.debug.tag.global.solid

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class LtedTagInitTag : GlobalTag() {

    override val description: String
        get() = "用于测试代码开关 Tag 根据 did 从云端拉取并初始化"

    override val owner: String
        get() = "owner.four@debug.example"

    override val isDefaultOpen: Boolean
        get() = true

    override val isSolidify: Boolean
        get() = true
}
