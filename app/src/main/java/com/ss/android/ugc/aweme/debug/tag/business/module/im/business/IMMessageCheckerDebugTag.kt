/*
 * Final BusinessTag subclass with a fixed description and owner, and isDefaultOpen overridden to
 * true.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

class IMMessageCheckerDebugTag : BusinessTag() {
    override val description = "串发监控调试"
    override val owner = "owner.c@corp.example"
    override val isDefaultOpen: Boolean
        get() = true
}
