/*
 * Final BusinessTag subclass that sets only description and owner, so isDefaultOpen is inherited.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

class ImTitleUI2Tag : BusinessTag() {
    override val description: String = "聊天页TitleBar重构标签"
    override val owner: String = "owner.k"
}
