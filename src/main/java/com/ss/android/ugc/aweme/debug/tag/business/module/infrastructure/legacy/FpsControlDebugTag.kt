package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.legacy

open class FpsControlDebugTag : LegacyTag() {

    override fun getDescription(): String {
        return "FPS 帧率控制线下开关"
    }

    override fun getOwner(): String {
        return "developer7@company.example"
    }

    /**
     * Explicitly false, so this tag starts closed whatever the inherited default is.
     */
    override fun isDefaultOpen(): Boolean {
        return false
    }
}
