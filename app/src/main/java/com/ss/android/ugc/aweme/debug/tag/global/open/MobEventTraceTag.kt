/*
 * Declares an open-by-default GlobalTag for a plugin that, per its description, locates the code
 * behind tracking events.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * 埋点代码定位
 */
class MobEventTraceTag : GlobalTag() {
    override val description get(): String = "埋点代码定位插件： https://wiki.example/mob-event-trace"

    override val owner get(): String = "owner.m@corp.example"

    override val isDefaultOpen get(): Boolean = true
}
