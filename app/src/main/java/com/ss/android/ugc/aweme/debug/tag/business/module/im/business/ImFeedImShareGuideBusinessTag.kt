/*
 * Final BusinessTag subclass that sets only description and owner, so isDefaultOpen is inherited.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

class ImFeedImShareGuideBusinessTag : BusinessTag() {

    override val description: String = "主Feed 分享框调试Tag"
    override val owner: String = "owner.h"
}
