/*
 * Declares a GlobalTag that starts open. Its description says ALog output goes to LogCat in test
 * builds.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class ALogDebugModelTag : GlobalTag() {

    private val defaultOpen = true
    override val isDefaultOpen get(): Boolean = defaultOpen

    override val description get(): String = "ALog Debug 模式开关，开启后 ALog 会在测试包将信息输出至 LogCat"

    override val owner get(): String = "owner.a@corp.example"
}
