package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * Lets Gecko run the check-assets task in the background in test builds.
 */
class GeckoCheckAssetsTag : GlobalTag() {
    private val isDefaultOpen = true
    override fun isDefaultOpen(): Boolean = isDefaultOpen
    override fun getDescription(): String = "Gecko 测试包在后台执行 check assets task"
    override fun getOwner(): String = "owner.a@corp.example"
}
