package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * 关于Location的工具能力控制
 */
class LocationDebugTag : GlobalTag() {

    /**
     * Open by default so location mocking is available, as the description states.
     */
    private val isDefaultOpen = true
    override fun isDefaultOpen(): Boolean = isDefaultOpen

    override fun getDescription(): String = "Location Debug 能力，用于开启 Location Mock 能力"

    override fun getOwner(): String = "owner.k@corp.example"
}
