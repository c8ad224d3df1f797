/*
 * Defines a global tag named Warlock that is open by default, with isSolidify inherited from the
 * base class.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class WarlockTag : GlobalTag() {

    override val description: String
        get() = "Warlock"

    override val owner: String
        get() = "owner.four@debug.example"

    override val isDefaultOpen: Boolean
        get() = true
}
