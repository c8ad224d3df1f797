package com.ss.android.ugc.aweme.debug.tag.business.module.im.notice

/**
 * Final class that overrides only description and owner; all other behaviour comes from NoticeTag.
 */
class FansDetailDebugModeTag : NoticeTag() {
    override fun getDescription() = "粉丝通知页测试模式"

    override fun getOwner() = "developer1@company.example"
}
