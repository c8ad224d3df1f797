/*
 * Defines a global strict-mode debug switch that is open by default and leaves isSolidify to the
 * base class.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class StrictModeTag : GlobalTag() {

    override val description: String
        get() = "严格模式"

    override val owner: String
        get() = "owner.four@debug.example"

    override val isDefaultOpen: Boolean
        get() = true
}
