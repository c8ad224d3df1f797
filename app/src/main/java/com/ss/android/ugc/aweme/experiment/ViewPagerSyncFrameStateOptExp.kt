/*
 * Decodes one packed integer, read once from the Keva cold-boot repository, into feature flags and
 * two numeric thresholds. Flags are bit tests against ViewPagerSyncFrameStateOptFlag values, and
 * the subclass flag also consults ViewPagerSyncFrameStateOptExpV2. Every result derives from
 * state, which is fixed at initialization.
 */
package com.ss.android.ugc.aweme.experiment

import android.os.Build
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.keva.Keva

@ABKey("feed_sync_frame_state_opt_exp")
object ViewPagerSyncFrameStateOptExp {

    @Group(true)
    val DEFAULT = 0

    @Group
    val ENABLE = 1

    @Group
    val ENABLE_REPLACE = 3

    @Group
    val ENABLE_ALL = 0x30_0007

    @Group
    val ENABLE_ALL_REFLECT = 0x30_000F

    /**
     * 0x30_0003
     */
    @Group
    val ENABLE_WITH_NO_VISIBLE = 3 shl 20 or ENABLE_REPLACE

    /**
     * 0x10_0005
     */
    @Group
    val ENABLE_CUSTOM_SET = 0x10_0005

    /**
     * Below Lollipop Keva is not consulted and state stays 0, so every flag is false and the
     * thresholds fall back to 10 and 1.
     */
    private val state: Int = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) DEFAULT else Keva.getRepo("ab_repo_cold_boot")
        .getInt("feed_sync_frame_state_ab", DEFAULT)

    /**
     * Tests bit 0 directly; ENABLE (1) and ENABLE_REPLACE (3) both set it.
     */
    private val enable = state and 1 != 0

    private val enableInflateReplace = state and ViewPagerSyncFrameStateOptFlag.InflateReplace.value == ViewPagerSyncFrameStateOptFlag.InflateReplace.value

    private val enableVisibleFlag = state and ViewPagerSyncFrameStateOptFlag.VisibleFlag.value == ViewPagerSyncFrameStateOptFlag.VisibleFlag.value

    private val enableReflectChangeVisible = state and ViewPagerSyncFrameStateOptFlag.ReflectChangeVisible.value == ViewPagerSyncFrameStateOptFlag.ReflectChangeVisible.value

    private val enableDmt = state and ViewPagerSyncFrameStateOptFlag.DmtEnable.value == ViewPagerSyncFrameStateOptFlag.DmtEnable.value

    private val enableVertical = state and ViewPagerSyncFrameStateOptFlag.VerticalEnable.value == ViewPagerSyncFrameStateOptFlag.VerticalEnable.value

    /**
     * True only when V2 draw-child is off and, among the three masked bits, Enable alone is set; a
     * set VisibleFlag or ReflectChangeVisible bit makes it false.
     */
    private val enableSubclass = !ViewPagerSyncFrameStateOptExpV2.enableDrawChild() && state and (ViewPagerSyncFrameStateOptFlag.VisibleFlag.value or ViewPagerSyncFrameStateOptFlag.ReflectChangeVisible.value or ViewPagerSyncFrameStateOptFlag.Enable.value) == ViewPagerSyncFrameStateOptFlag.Enable.value

    @JvmStatic
    fun enable(): Boolean {
        return enable
    }

    @JvmStatic
    fun enableDmt(): Boolean {
        return enableDmt
    }

    @JvmStatic
    fun enableInflateReplace(): Boolean {
        return enableInflateReplace
    }

    @JvmStatic
    fun enableReflectChangeVisible(): Boolean {
        return enableReflectChangeVisible
    }

    @JvmStatic
    fun enableSubclassVisible(): Boolean {
        return enableSubclass
    }

    @JvmStatic
    fun enableVertical(): Boolean {
        return enableVertical
    }

    @JvmStatic
    fun enableVisibleFlag(): Boolean {
        return enableVisibleFlag
    }

    @JvmStatic
    fun countThreshold(): Int {
        // Bits 12 to 19; state 0x14031 gives 0x14, that is 20, and a zero field becomes 10.
        val result = (state shr 12) and 0xFF
        return if (result == 0) 10 else result
    }

    @JvmStatic
    fun measureThreshold(): Int {
        // Bits 4 to 11; state 0x14031 gives 3, and a zero field, as in ENABLE_ALL, becomes 1.
        val result = (state shr 4) and 0xFF
        return if (result == 0) 1 else result
    }
}
