/*
 * Declares a GlobalTag for the ad test data network switch. It is open by default and has a short
 * English description and an owner.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 *  描述: 广告测试数据网络开关
 *
 */
class AdTestDataNetworkTag : GlobalTag() {
    private val defaultOpen = true
    override val isDefaultOpen get(): Boolean = defaultOpen
    override val description get(): String = "AdTestDataNetwork"
    override val owner get(): String = "owner.b@corp.example"
}
