/*
 * Declares an open-by-default GlobalTag for ebpf debugging in automated tests, using
 * expression-bodied getters.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class EbpfDebugTag : GlobalTag() {

    override val description get(): String = "自动化测试ebpf 调试tag"

    override val owner get(): String = "owner.g@corp.example"

    override val isDefaultOpen get(): Boolean = true
}
