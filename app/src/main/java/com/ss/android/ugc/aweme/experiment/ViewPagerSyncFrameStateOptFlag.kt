/*
 * Bit flags in which each constant includes Enable's 0x1 bit plus its own, so InflateReplace is
 * 0x3.
 */
package com.ss.android.ugc.aweme.experiment

internal enum class ViewPagerSyncFrameStateOptFlag(val value: Int) {
    Enable(0x1),

    InflateReplace(0x1 or 0x2),
    VisibleFlag(0x1 or 0x4),
    ReflectChangeVisible(0x1 or 0x8),

    DmtEnable(0x1 shl 20 or Enable.value),
    VerticalEnable(0x1 shl 21 or Enable.value);
}
