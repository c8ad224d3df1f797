/*
 * Declares an open-by-default GlobalTag that, per its description, enables the DebugRouter-based
 * message channel for test environments.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class DebugMessageTag : GlobalTag() {

    private val defaultOpen = true
    override val isDefaultOpen get(): Boolean = defaultOpen

    override val description get(): String = "开启基于DebugRouter的消息通信链路，用于测试环境"

    override val owner get(): String = "owner.e@corp.example"
}
