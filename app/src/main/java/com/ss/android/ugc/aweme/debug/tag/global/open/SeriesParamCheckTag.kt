/*
 * Defines a short-drama tag for checking inner-flow parameters; unlike its parent, it is open by
 * default.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

class SeriesParamCheckTag : SeriesDebugTag() {
    override val description: String
        get() = "短剧内流参数检查"

    override val owner: String
        get() = "owner.three@debug.example"

    override val isDefaultOpen: Boolean
        get() = true
}
