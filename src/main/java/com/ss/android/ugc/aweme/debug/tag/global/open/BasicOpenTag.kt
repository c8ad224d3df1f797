package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * Covers lightweight basic test logic and is open by default.
 */
class BasicOpenTag : GlobalTag() {
    private val isDefaultOpen = true
    override fun isDefaultOpen(): Boolean = isDefaultOpen
    override fun getDescription(): String = "轻量基础测试逻辑"
    override fun getOwner(): String = "owner.a@corp.example"
}
