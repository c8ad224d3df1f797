/*
 * Defines a solidified global tag, open by default, that switches the player's local-build
 * optimization.
 */
package com.ss.android.ugc.aweme.debug.tag.global.solid

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class OptimuzeTag : GlobalTag() {

    override val description: String
        get() = "player 本地包优化开关"

    override val owner: String
        get() = "owner.four@debug.example"

    override val isDefaultOpen: Boolean
        get() = true

    override val isSolidify: Boolean
        get() = true
}
