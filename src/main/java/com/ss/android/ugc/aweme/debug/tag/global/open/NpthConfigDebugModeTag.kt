package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * Npth 线下处理 Crash 堆栈 & 上报
 */
class NpthConfigDebugModeTag : GlobalTag() {
    /**
     * Gates offline crash stack handling and reporting through Npth; open by default.
     */
    private val isDefaultOpen = true
    override fun isDefaultOpen(): Boolean = isDefaultOpen
    override fun getDescription(): String = "Npth 线下 Crash 堆栈处理和上报"
    override fun getOwner(): String = "owner.a@corp.example"
}
