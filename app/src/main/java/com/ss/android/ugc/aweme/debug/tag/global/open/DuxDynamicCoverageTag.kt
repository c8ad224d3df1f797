/*
 * Declares a GlobalTag for a task that measures dux component coverage dynamically; fixed-value
 * getters make it open by default.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class DuxDynamicCoverageTag : GlobalTag() {

    override val description get(): String {
        return "dux 动态统计 dux 组件覆盖度任务"
    }

    override val owner get(): String {
        return "owner.f@corp.example"
    }

    override val isDefaultOpen get(): Boolean {
        return true
    }
}
