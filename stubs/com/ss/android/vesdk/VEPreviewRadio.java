// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) preview aspect ratios.
package com.ss.android.vesdk;

public enum VEPreviewRadio {
    RADIO_FULL,
    RADIO_9_16,
    RADIO_3_4,
    RADIO_1_1,
    RADIO_ROUND
}
