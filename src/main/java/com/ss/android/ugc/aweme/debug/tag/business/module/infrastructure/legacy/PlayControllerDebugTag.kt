package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.legacy

/**
 * Overrides CommonFeedTag's description and owner; default-open is still inherited.
 */
class PlayControllerDebugTag : CommonFeedTag() {
    override fun getDescription(): String = "Play Controller Debug 开关"
    override fun getOwner(): String = "developer8@company.example"
}
