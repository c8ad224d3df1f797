/*
 * Defines a solidified global tag, open by default, described as making test builds read the
 * newest AB value each time instead of a cached one.
 */
package com.ss.android.ugc.aweme.debug.tag.global.solid

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class ABNoCacheTag : GlobalTag() {

    override val isDefaultOpen: Boolean
        get() = true

    override val isSolidify: Boolean
        get() = true

    override val description: String
        get() = "测试包每次读取 AB 的 Value 都为最新值，不使用缓存"

    override val owner: String
        get() = "owner.six@debug.example"
}
