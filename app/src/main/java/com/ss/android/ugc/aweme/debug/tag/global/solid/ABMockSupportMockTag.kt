/*
 * Defines a solidified global tag, open by default, for ABMock setup in test builds.
 */
package com.ss.android.ugc.aweme.debug.tag.global.solid

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class ABMockSupportMockTag : GlobalTag() {

    /**
     * The description warns that turning this tag off leads to compile errors.
     */
    override val description: String
        get() = "测试包 ABMock 初始化设置，不要关这个，会编译错误"

    override val owner: String
        get() = "owner.five@debug.example"

    override val isDefaultOpen: Boolean
        get() = true

    override val isSolidify: Boolean //Value 被固化了
        get() = true
}
