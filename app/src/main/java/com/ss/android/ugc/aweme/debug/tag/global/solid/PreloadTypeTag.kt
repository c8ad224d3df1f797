/*
 * Defines a solidified global tag, open by default, for judging the startup type in offline
 * builds.
 */
package com.ss.android.ugc.aweme.debug.tag.global.solid

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class PreloadTypeTag : GlobalTag() {

    override val description: String
        get() = "线下启动类型判断"

    override val owner: String
        get() = "owner.eight@debug.example"

    override val isDefaultOpen: Boolean
        get() = true

    override val isSolidify: Boolean
        get() = true
}
