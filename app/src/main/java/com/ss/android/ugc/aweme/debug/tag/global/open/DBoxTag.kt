/*
 * Declares an open-by-default GlobalTag whose description says it gates shared test tools, such as
 * screenshot feedback and business-defined Debug Tools.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class DBoxTag : GlobalTag() {
    private val defaultOpen = true

    override val isDefaultOpen get(): Boolean = defaultOpen

    override val description get(): String = "Dbox,包含很多公共测试工具的开关,比如 Wrangler、截屏反馈、业务自定义 Debug Tool 等等"

    override val owner get(): String = "owner.a@corp.example"
}
