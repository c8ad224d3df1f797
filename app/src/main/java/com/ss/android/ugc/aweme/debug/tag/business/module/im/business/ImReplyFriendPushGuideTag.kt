/*
 * Final BusinessTag subclass that sets only description and owner, so isDefaultOpen is inherited.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

class ImReplyFriendPushGuideTag : BusinessTag() {
    override val description: String = "回复好友push引导弹窗强出"
    override val owner = "owner.h"
}
