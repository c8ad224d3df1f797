/*
 * Final BusinessTag subclass that gates onIncentiveChatLocalTest; its isDefaultOpen is overridden
 * to false.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

class IMIncentiveChatDebugInfoTag : BusinessTag() {
    override val description = "激励聊天调试"
    override val owner = "owner.g@corp.example"
    override val isDefaultOpen: Boolean
        get() = false
}
