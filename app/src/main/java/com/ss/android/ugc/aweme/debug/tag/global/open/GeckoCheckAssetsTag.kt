/*
 * Declares an open-by-default GlobalTag whose description says Gecko test builds run a
 * check-assets task in the background.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class GeckoCheckAssetsTag : GlobalTag() {
    private val defaultOpen = true
    override val isDefaultOpen get(): Boolean = defaultOpen
    override val description get(): String = "Gecko 测试包在后台执行 check assets task"
    override val owner get(): String = "owner.a@corp.example"
}
