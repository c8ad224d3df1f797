/*
 * Bit flags: AfterIndexEnable (0x3) and SimpleVersionEnable (0x5) both include DrawChildEnable's
 * 0x1 bit.
 */
package com.ss.android.ugc.aweme.experiment

internal enum class ViewPagerSyncFrameStateOptFlagV2(val value: Int) {
    DrawChildEnable(0x1),

    AfterIndexEnable(0x1 or 0x2),
    SimpleVersionEnable(0x1 or 0x4);
}
