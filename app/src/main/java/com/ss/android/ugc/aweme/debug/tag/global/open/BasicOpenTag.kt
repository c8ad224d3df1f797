/*
 * Declares the GlobalTag described as light basic test logic, open by default through the private
 * defaultOpen constant.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class BasicOpenTag : GlobalTag() {
    private val defaultOpen = true
    override val isDefaultOpen get(): Boolean = defaultOpen
    override val description get(): String = "轻量基础测试逻辑"
    override val owner get(): String = "owner.a@corp.example"
}
