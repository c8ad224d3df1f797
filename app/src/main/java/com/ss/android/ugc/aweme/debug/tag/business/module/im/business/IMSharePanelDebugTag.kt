/*
 * Final BusinessTag subclass with a fixed description and owner, and isDefaultOpen overridden to
 * false.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

class IMSharePanelDebugTag: BusinessTag() {
    override val description = "分享面板调试"
    override val owner = "owner.f@corp.example"
    override val isDefaultOpen: Boolean
        get() = false

}
