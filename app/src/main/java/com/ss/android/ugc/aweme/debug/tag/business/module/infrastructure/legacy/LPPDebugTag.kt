/*
 * An open LegacyTag subclass with a fixed description and owner, whose isDefaultOpen override
 * returns true, unlike FpsControlDebugTag beside it.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.legacy

open class LPPDebugTag : LegacyTag() {

    override val description get(): String {
        return "长按面板 Debug 配置开关"
    }

    override val owner get(): String {
        return "developer7@company.example"
    }

    override val isDefaultOpen get(): Boolean {
        return true
    }
}
