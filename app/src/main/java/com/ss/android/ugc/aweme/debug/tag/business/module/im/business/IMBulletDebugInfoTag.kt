/*
 * Final BusinessTag subclass with a fixed description and owner, and isDefaultOpen overridden to
 * true.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

class IMBulletDebugInfoTag: BusinessTag() {
    override val description = "bullet调试"
    override val owner = "owner.e@corp.example"
    override val isDefaultOpen: Boolean
        get() = true

}
