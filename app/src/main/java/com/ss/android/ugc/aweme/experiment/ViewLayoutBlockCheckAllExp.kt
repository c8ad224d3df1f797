/*
 * Lazily reads an integer experiment value and reports whether it equals ON.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("view_layout_block_check_all")
object ViewLayoutBlockCheckAllExp {

    @Group(true)
    private const val OFF = 0 // Default A 关闭

    @Group
    private const val ON = 1 // B 开启

    /**
     * SYNCHRONIZED lets only one thread run the ABManager read while other threads wait for its
     * cached result.
     */
    val value: Int by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ABManager.getInstance().getIntValue(ViewLayoutBlockCheckAllExp::class.java)
    }

    /**
     * Any value other than 1, including unlisted groups, counts as disabled.
     */
    fun enable(): Boolean {
        return value == ON
    }
}
