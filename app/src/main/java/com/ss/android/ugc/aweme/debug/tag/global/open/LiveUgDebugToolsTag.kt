/*
 * Declares the Live UG Debug Tool GlobalTag, open by default through the private defaultOpen
 * constant that isDefaultOpen reads.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class LiveUgDebugToolsTag : GlobalTag() {

    private val defaultOpen = true
    override val isDefaultOpen get(): Boolean = defaultOpen

    override val description get(): String = "Live UG Debug Tool"

    override val owner get(): String = "owner.j@corp.example"
}
