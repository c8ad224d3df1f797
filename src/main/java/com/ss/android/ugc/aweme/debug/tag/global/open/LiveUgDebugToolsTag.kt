package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * Gates the Live UG debug tools and is open by default.
 */
class LiveUgDebugToolsTag : GlobalTag() {

    private val isDefaultOpen = true
    override fun isDefaultOpen(): Boolean = isDefaultOpen

    override fun getDescription(): String = "Live UG Debug Tool"

    override fun getOwner(): String = "owner.j@corp.example"
}
