/*
 * Declares an open-by-default GlobalTag for the tracking-event visualization ability, with
 * isDefaultOpen backed by a private constant.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 *  描述: 埋点可视化
 *
 */
class MobVisualStackTag : GlobalTag() {
    private val defaultOpen = true
    override val isDefaultOpen get(): Boolean = defaultOpen
    override val description get(): String = "埋点可视化能力"
    override val owner get(): String = "owner.n@corp.example"
}
