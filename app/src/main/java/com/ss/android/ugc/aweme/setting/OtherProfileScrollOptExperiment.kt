/*
 * Reads the other_profile_scroll_opt_experiment AB value once at object initialisation and exposes
 * it together with a flag that is true for any non-zero group.
 */
package com.ss.android.ugc.aweme.setting

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("other_profile_scroll_opt_experiment")
object OtherProfileScrollOptExperiment {
    @Group(isDefault = true)
    const val DEFAULT = 0
    @Group
    const val OPT_SLIDE = 1

    @JvmStatic
    val plan = ABManager.getInstance().getIntValue(OtherProfileScrollOptExperiment::class.java)

    /**
     * Any plan other than 0 counts as on, so an unlisted value such as 2 also opens it.
     */
    @JvmField
    val isOptOpened = plan != DEFAULT
}
