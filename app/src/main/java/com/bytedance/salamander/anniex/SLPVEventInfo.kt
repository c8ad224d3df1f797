/*
 * Captures Date.now(), converted to Long, once when each instance is constructed.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.Date
import com.bytedance.rts.foundation.Float64

internal class SLPVEventInfo() {
    val timestamp: Long = Float64.toLong(Date.now())
}
