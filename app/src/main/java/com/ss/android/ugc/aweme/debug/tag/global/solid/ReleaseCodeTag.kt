/*
 * Defines a solidified global tag, open by default, that guards logic meant only for release
 * builds: offline builds skip that code or turn off that ability.
 */
package com.ss.android.ugc.aweme.debug.tag.global.solid

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class ReleaseCodeTag : GlobalTag() {

    override val description: String
        get() = "仅应该出现在线上的逻辑判断（在线下包不执行某一段代码或关闭某个能力）"

    override val owner: String
        get() = "owner.four@debug.example"

    override val isSolidify: Boolean
        get() = true

    override val isDefaultOpen: Boolean
        get() = true

}
