/*
 * An open LegacyTag subclass with a fixed description and owner; isDefaultOpen explicitly returns
 * false instead of relying on the inherited value.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.legacy

open class FpsControlDebugTag : LegacyTag() {

    override val description get(): String {
        return "FPS 帧率控制线下开关"
    }

    override val owner get(): String {
        return "developer7@company.example"
    }

    override val isDefaultOpen get(): Boolean {
        return false
    }
}
