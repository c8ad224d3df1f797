/*
 * Defines a solidified global tag, open by default, whose description says Dex2Oat is turned off
 * in offline builds.
 */
package com.ss.android.ugc.aweme.debug.tag.global.solid

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class Dex2oatTag : GlobalTag() {

    override val description: String
        get() = "Dex2Oat 在线下包关闭"

    override val owner: String
        get() = "owner.seven@debug.example"

    override val isDefaultOpen: Boolean
        get() = true

    override val isSolidify: Boolean
        get() = true
}
