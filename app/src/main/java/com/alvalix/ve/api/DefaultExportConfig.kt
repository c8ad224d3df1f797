/*
 * Builds a new ExportConfig on each call by copying encoder settings from the SDK's toolsCompile
 * init config. Hardware-encoder values (bitrate, resolution and frame-rate ratios, GOP) are copied
 * first, then software-encoder values (CRF, preset, max rate, QP offset). Nothing is computed or
 * defaulted here, so the result mirrors whatever VESDKHelper.initConfig holds at call time.
 */
package com.alvalix.ve.api

import com.mimenix.middlebridge.swig.ExportConfig
import com.mimenix.ve.api.VESDKHelper

object DefaultExportConfig {

    fun createExportConfig(): ExportConfig {
        val initConfig = VESDKHelper.initConfig.toolsCompile
        return ExportConfig().also { config ->
            // hw
            config.setBitrate(initConfig.compile.hw.bitrate)
            config.setHpBitrateRatio(initConfig.compile.hw.hpBitrateRatio.toDouble())
            config.setFullHdBitrateRatio(initConfig.compile.hw.fullHdBitrateRatio)
            config.setSdBitrateRatio(initConfig.compile.hw.sdBitrateRatio.toDouble())
            config.setHFpsBitrateRatio(initConfig.compile.hw.hFpsBitrateRatio.toDouble())
            config.setTransitionBitrateRatio(initConfig.compile.hw.transitionBitrateRatio)
            config.setThe2kBitrateRatio(initConfig.compile.hw.the2kBitrateRatio.toDouble())
            config.setThe4kBitrateRatio(initConfig.compile.hw.the4kBitrateRatio.toDouble())
            config.setGop(initConfig.compile.hw.gop)
            // sw
            config.setCrf(initConfig.compile.sw.crf)
            config.setPreset(initConfig.compile.sw.preset)
            config.setMaxrate(initConfig.compile.sw.maxrate)
            config.setQpoffset(initConfig.compile.sw.qpoffset)

        }
    }
}
