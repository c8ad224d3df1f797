/*
 * Defines a solidified global tag, open by default, for building offline smoothness metrics.
 */
package com.ss.android.ugc.aweme.debug.tag.global.solid

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class LTMonitorTag : GlobalTag() {

    override val description: String
        get() = "线下流畅度指标建设"

    override val owner: String
        get() = "owner.four@debug.example"

    override val isDefaultOpen: Boolean
        get() = true

    override val isSolidify: Boolean
        get() = true
}
