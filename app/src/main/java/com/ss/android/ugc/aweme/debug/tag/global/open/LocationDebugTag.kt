/*
 * Declares an open-by-default GlobalTag for Location debugging; its description says it turns on
 * Location mocking.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * 关于Location的工具能力控制
 */
class LocationDebugTag : GlobalTag() {

    private val defaultOpen = true
    override val isDefaultOpen get(): Boolean = defaultOpen

    override val description get(): String = "Location Debug 能力，用于开启 Location Mock 能力"

    override val owner get(): String = "owner.k@corp.example"
}
