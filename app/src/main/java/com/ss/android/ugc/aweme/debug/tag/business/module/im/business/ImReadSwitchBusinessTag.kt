/*
 * Final BusinessTag subclass that sets only description and owner, so isDefaultOpen is inherited.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

class ImReadSwitchBusinessTag : BusinessTag() {
    override val description: String = "私信已读开关"
    override val owner = "owner.j"
}
