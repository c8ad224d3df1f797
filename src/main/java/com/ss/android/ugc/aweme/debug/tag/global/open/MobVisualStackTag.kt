package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 *  描述: 埋点可视化
 *
 */
class MobVisualStackTag : GlobalTag() {
    /**
     * Open by default; gates the visualization of analytics events.
     */
    private val isDefaultOpen = true
    override fun isDefaultOpen(): Boolean = isDefaultOpen
    override fun getDescription(): String = "埋点可视化能力"
    override fun getOwner(): String = "owner.n@corp.example"
}
