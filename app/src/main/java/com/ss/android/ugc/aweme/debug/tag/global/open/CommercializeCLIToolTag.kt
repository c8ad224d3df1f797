/*
 * Declares an open-by-default GlobalTag for the command-line tool that its description points to
 * as CommercializeCLITool.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 *  描述: 商业化命令行工具
 *
 */
class CommercializeCLIToolTag : GlobalTag() {
    private val defaultOpen = true
    override val isDefaultOpen get(): Boolean = defaultOpen
    override val description get(): String = "商业化命令行工具, 可用于切换、关闭任意门，详见 CommercializeCLITool"
    override val owner get(): String = "owner.d@corp.example"
}
