/*
 * Holds one BMF super-resolution setup: the kernel binary and cache paths passed in, plus
 * algorithm, pool size, texture limits and scale, all read from MetaSRSettingManager when the
 * object is built.
 */
package com.ss.android.metaplayer.sr

import com.ss.android.metaplayer.sr.setting.MetaSRSettingManager

class BMFSRConfig(val binPath: String, val cachePath: String) {
    /**
     * A setting of zero or less falls back, so 0 gives algType 14 and poolSize 2.
     */
    var algType: Int = MetaSRSettingManager.instance.bmfSrAlgType().takeIf { it > 0 } ?: 14
    var poolSize: Int = MetaSRSettingManager.instance.bmfSrPoolSize().takeIf { it > 0 } ?: 2
    var maxWidth: Int = MetaSRSettingManager.instance.srMaxTextureWidthForBmf()
    var maxHeight: Int = MetaSRSettingManager.instance.srMaxTextureHeightForBmf()
    /**
     * A setting of 1 picks SCALE_1_5, and any other value picks SCALE_2_0.
     */
    var scaleType: ScaleType = if (MetaSRSettingManager.instance.videoSRAlgTypeForBmf() == 1) ScaleType.SCALE_1_5 else ScaleType.SCALE_2_0

    companion object {}

    enum class ScaleType {
        SCALE_1_5, SCALE_2_0
    }
}
