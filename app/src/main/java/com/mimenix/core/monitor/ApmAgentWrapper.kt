/*
 * Forwards a custom key and value tag straight to ApmAgent.a.
 */
package com.mimenix.core.monitor

import com.bytedance.apm.ApmAgent

object ApmAgentWrapper {

    fun setCustomTag(key: String, value: String) {
        ApmAgent.a(key, value)
    }

}
