package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.legacy

/**
 * Overrides CommonFeedTag's owner and description in reverse order; the order has no effect.
 */
class FluxLogTag : CommonFeedTag() {
    override fun getOwner(): String = "developer9"

    override fun getDescription(): String = "Flux 框架日志开关"
}
