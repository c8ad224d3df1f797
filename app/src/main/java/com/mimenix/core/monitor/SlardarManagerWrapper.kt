/*
 * Exposes one call that turns the SlardarManager service on or off.
 */
package com.mimenix.core.monitor

import com.lm.components.monitor.SlardarManager

object SlardarManagerWrapper {

    fun setEnabled(enabled: Boolean) {
        SlardarManager.setServiceEnabled(enabled)
    }
}
