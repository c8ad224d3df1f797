/*
 * A CommonFeedTag subclass that returns its own fixed description and owner.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.legacy

class VideoPlayerTag : CommonFeedTag() {
    override val description get(): String = "video play quality 播放质量控制台调试信息展示开关"
    override val owner get(): String = "developer8@company.example"
}
