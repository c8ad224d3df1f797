/*
 * Final BusinessTag subclass with a fixed description and owner, and isDefaultOpen overridden to
 * false.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

class ImPushGuideTag : BusinessTag() {
    override val description: String = "push guide本地"
    override val owner: String = "owner.i"
    override val isDefaultOpen: Boolean
        get() = false
}
