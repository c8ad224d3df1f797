package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * 埋点代码定位
 */
class MobEventTraceTag : GlobalTag() {
    override fun getDescription(): String = "埋点代码定位插件： https://wiki.example/mob-event-trace"

    override fun getOwner(): String = "owner.m@corp.example"

    /**
     * Open by default; gates the plugin that locates analytics event code.
     */
    override fun isDefaultOpen(): Boolean = true
}
