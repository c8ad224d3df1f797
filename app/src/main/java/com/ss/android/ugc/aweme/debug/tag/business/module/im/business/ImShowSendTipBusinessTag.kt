/*
 * Final BusinessTag subclass that sets only description and owner, so isDefaultOpen is inherited.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

class ImShowSendTipBusinessTag : BusinessTag() {
    override val description: String = "显示发送tips tag"
    override val owner: String = "owner.i.owner.j"
}
