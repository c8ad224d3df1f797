/*
 * Reads the boolean AB experiment net_manager_available_opt through ABManager, with DISABLE as the
 * group marked Group(true) and ENABLE as the other.
 */
package com.ss.android.ugc.aweme.debug.settings

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("net_manager_available_opt")
object NetManagerAvailableOpt {

    @Group(true)
    val DISABLE = false

    @Group
    val ENABLE = true

    /**
     * Lazy, so the experiment is read on first access and that value is kept for the rest of the
     * process.
     */
    val enable:Boolean by lazy {
        ABManager.getInstance().getBooleanValue(NetManagerAvailableOpt::class.java)
    }

}
