/*
 * Sets up BMF-backed texture super-resolution on TTVideoEngine instances. initBMF sets one global
 * engine value once per process. configEngineEnableSR then opens SR on a single engine, sends an
 * effect bundle built from a BMFSRConfig, starts async init, caps the texture size and turns on
 * dynamic control. setSROpen later toggles SR on or off for an engine that was already configured.
 */
package com.ss.android.metaplayer.sr

import android.os.Bundle
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.ttvideoengine.TTVideoEngine

object BMFSRUtils {

    private var hasInited = false

    fun initBMF() {
        if (hasInited) {
            return
        }

        // The flag is set before the engine call, so any later call returns at once.
        hasInited = true

        MetaVideoPlayerLog.info("BMFSRUtils", "init bmf")

        TTVideoEngine.setIntValue(719, 1)
    }

    fun setSROpen(engine: TTVideoEngine, isOpen: Boolean) {
        MetaVideoPlayerLog.info("BMFSRUtils", "bmf set open $isOpen")

        // The first argument is true on every call here, and only the second one switches SR on or
        // off.
        engine.openTextureSR(true, isOpen)
    }

    fun configEngineEnableSR(engine: TTVideoEngine, config: BMFSRConfig) {
        MetaVideoPlayerLog.info("BMFSRUtils", "bmf config engine")

        engine.openTextureSR(true, true)
        // 不限制开启sr的分辨率
        engine.ignoreSRResolutionLimit(true)

        val bundle = Bundle()
        bundle.putInt("effect_type", 5)
        bundle.putInt("action", 21)
        bundle.putInt("srAlgType", config.algType)
        // 固定bmf backend
        bundle.putInt("sr_backend", 3)
        // In the bundle, SCALE_2_0 is sent as 0 and SCALE_1_5 as 1.
        if (config.scaleType == BMFSRConfig.ScaleType.SCALE_2_0) {
            bundle.putInt("scale_type", 0)
        } else {
            bundle.putInt("scale_type", 1)
        }
        bundle.putInt("pool_size", 2)
        // Both paths come from the BMFSRConfig, which MetaVideoSRUtils builds from directories
        // under the app cache dir.
        bundle.putString("kernelBinPath", config.binPath)
        bundle.putString("oclModleName", "oclModuleName")
        bundle.putString("dspModleName", "dspModuleName")
        bundle.putString("programCacheDir", config.cachePath)
        engine.setEffect(bundle)

        // Init is started only after the effect bundle has been handed to the engine.
        engine.asyncInitSR(true)
        // 可以设置最大上采样宽高
        engine.setSrMaxTextureSize(config.maxWidth, config.maxHeight)
        engine.dynamicControlSR(true)
    }
}
