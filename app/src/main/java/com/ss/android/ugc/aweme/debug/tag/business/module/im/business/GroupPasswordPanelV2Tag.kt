/*
 * Final BusinessTag subclass with a fixed description and owner, and isDefaultOpen overridden to
 * true.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

class GroupPasswordPanelV2Tag : BusinessTag() {
    override val description = "新口令面板localtest标识"
    override val owner = "owner.d"
    override val isDefaultOpen: Boolean
        get() = true
}
