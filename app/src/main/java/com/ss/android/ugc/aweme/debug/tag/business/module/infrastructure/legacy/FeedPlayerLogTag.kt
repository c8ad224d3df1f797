/*
 * A CommonFeedTag whose description and owner getters both replace the parent's values.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.legacy

class FeedPlayerLogTag : CommonFeedTag() {
    override val description get(): String = "FeedPlayerLogger 日志开关k"
    override val owner get(): String = "developer8@company.example"
}
