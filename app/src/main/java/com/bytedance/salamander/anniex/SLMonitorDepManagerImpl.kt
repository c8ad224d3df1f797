/*
 * Holds two nullable config references, both fixed at null, so readers must handle null.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.host_depend.ISLDDPFConfig

internal class SLMonitorDepManagerImpl() {
    val ddpfConfig: ISLDDPFConfig? = null
    val memoryOptConfig: ISLAnnieXMemoryOptConfig? = null

    companion object {
        private val TAG = "SLMonitorDepManagerImpl"
    }
}
