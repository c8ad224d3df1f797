/*
 * Final BusinessTag subclass with a fixed description and owner, and isDefaultOpen overridden to
 * false.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

class IMGrowthFloatToolTag : BusinessTag() {
    override val description = "IM增长浮窗调试工具"
    override val owner = "owner.f@corp.example"
    override val isDefaultOpen: Boolean
        get() = false
}
