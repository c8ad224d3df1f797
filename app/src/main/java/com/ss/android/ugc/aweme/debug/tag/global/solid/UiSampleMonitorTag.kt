/*
 * Defines a solidified global tag, open by default, that controls smoothness sampling and
 * reporting: offline builds force sampling but do not report.
 */
package com.ss.android.ugc.aweme.debug.tag.global.solid

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class UiSampleMonitorTag: GlobalTag() {

    override val description: String
        get() = "控制线下包的流畅度采集和上报开关：线下包强制采集，不上报"

    override val owner: String
        get() = "owner.nine@debug.example"

    override val isDefaultOpen: Boolean
        get() = true

    override val isSolidify: Boolean
        get() = true
}
