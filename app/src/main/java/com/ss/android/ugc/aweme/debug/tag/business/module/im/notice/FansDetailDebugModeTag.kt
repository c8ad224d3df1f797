/*
 * A NoticeTag subclass that overrides owner and description to return fixed strings.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.notice

class FansDetailDebugModeTag : NoticeTag() {
    override val description get() = "粉丝通知页测试模式"

    override val owner get() = "developer1@company.example"
}
