/*
 * Overrides both description and owner from CommonFeedTag, so only members it does not redefine,
 * such as isDefaultOpen, come from its ancestors.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.legacy

/**
 * Tag Feed 长描述问题 Debug Log
 */
class FeedLongDescLogTag : CommonFeedTag() {
    override val description get(): String = "FeedLongDesc Debug Log 开关"

    override val owner get(): String = "developer7@company.example"
}
