/*
 * Decodes a second packed integer from the Keva cold-boot repository, read once at initialization,
 * into three flags and a delay; enableDrawChild also gates ViewPagerSyncFrameStateOptExp's
 * subclass flag.
 */
package com.ss.android.ugc.aweme.experiment

import android.os.Build
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.keva.Keva

@ABKey("feed_sync_frame_state_opt_exp_2")
object ViewPagerSyncFrameStateOptExpV2 {

    @Group(true)
    val DEFAULT = 0

    /**
     * Zero below Lollipop, so every flag is false and delay is 0.
     */
    private val state: Int = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) DEFAULT else Keva.getRepo("ab_repo_cold_boot")
        .getInt("feed_sync_frame_state_ab_2", DEFAULT)

    /**
     * Each flag needs every bit of its value present in state.
     */
    private val enableDrawChild = state and ViewPagerSyncFrameStateOptFlagV2.DrawChildEnable.value == ViewPagerSyncFrameStateOptFlagV2.DrawChildEnable.value

    private val enableAfterIndex = state and ViewPagerSyncFrameStateOptFlagV2.AfterIndexEnable.value == ViewPagerSyncFrameStateOptFlagV2.AfterIndexEnable.value

    private val simpleEnable = state and ViewPagerSyncFrameStateOptFlagV2.SimpleVersionEnable.value == ViewPagerSyncFrameStateOptFlagV2.SimpleVersionEnable.value

    /**
     * Sixteen bits, 4 through 19, with no zero fallback; state 0x1F41 gives 0x1F4, that is 500.
     */
    private val delay: Int = (state shr 4) and 0xFFFF

    @JvmStatic
    fun delay(): Int {
        return delay
    }

    @JvmStatic
    fun enableAfterIndex(): Boolean {
        return enableAfterIndex
    }

    @JvmStatic
    fun enableDrawChild(): Boolean {
        return enableDrawChild
    }

    @JvmStatic
    fun simpleEnable(): Boolean {
        return simpleEnable
    }
}
