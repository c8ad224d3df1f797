/*
 * A CommonFeedTag subclass that overrides description and owner with constant strings.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.legacy

class PlayControllerDebugTag : CommonFeedTag() {
    override val description get(): String = "Play Controller Debug 开关"
    override val owner get(): String = "developer8@company.example"
}
