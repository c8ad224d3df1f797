package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.legacy

open class LPPDebugTag : LegacyTag() {

    override fun getDescription(): String {
        return "长按面板 Debug 配置开关"
    }

    override fun getOwner(): String {
        return "developer7@company.example"
    }

    /**
     * Explicitly true, so this tag starts open whatever the inherited default is.
     */
    override fun isDefaultOpen(): Boolean {
        return true
    }
}
