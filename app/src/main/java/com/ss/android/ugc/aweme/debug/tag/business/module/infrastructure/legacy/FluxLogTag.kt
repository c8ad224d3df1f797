/*
 * A CommonFeedTag subclass that returns its own owner and description strings.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.legacy

class FluxLogTag : CommonFeedTag() {
    override val owner get(): String = "developer9"

    override val description get(): String = "Flux 框架日志开关"
}
