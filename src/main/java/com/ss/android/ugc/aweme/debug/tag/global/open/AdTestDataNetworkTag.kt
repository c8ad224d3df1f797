package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 *  描述: 广告测试数据网络开关
 *
 */
class AdTestDataNetworkTag : GlobalTag() {
    /**
     * Open by default, and isDefaultOpen returns this field rather than a literal.
     */
    private val isDefaultOpen = true
    override fun isDefaultOpen(): Boolean = isDefaultOpen
    override fun getDescription(): String = "AdTestDataNetwork"
    override fun getOwner(): String = "owner.b@corp.example"
}
