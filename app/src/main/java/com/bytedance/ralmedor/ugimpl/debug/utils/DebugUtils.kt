package com.bytedance.ralmedor.ugimpl.debug.utils

import com.bytedance.dreamina.utils.ChannelUtil
import com.mimenix.core.context.getHostEnv

// Unavailable only when the first check fails and the second one holds.
fun isDebugToolAvailable(): Boolean {
    // False only for a non-debug build on a release channel.
    return !(!getHostEnv().buildInfo().isDebug() && !ChannelUtil.isDebugChannel)
}
