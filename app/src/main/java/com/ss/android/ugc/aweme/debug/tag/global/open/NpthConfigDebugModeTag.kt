/*
 * Declares an open-by-default GlobalTag that, per its description, covers offline Npth crash stack
 * handling and reporting.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * Npth 线下处理 Crash 堆栈 & 上报
 */
class NpthConfigDebugModeTag : GlobalTag() {
    private val defaultOpen = true
    override val isDefaultOpen get(): Boolean = defaultOpen
    override val description get(): String = "Npth 线下 Crash 堆栈处理和上报"
    override val owner get(): String = "owner.a@corp.example"
}
