/*
 * Builds a VeInitConfig for the video engine from four sources: the VESettings agent's new config,
 * debug overrides from VEDebugConfigHelper, values from the ISessionSetting agent, and the
 * caller's VEInitParams. Agents are fetched through Broker during each call, so the result
 * reflects their values at that moment. The editor compile JSON is also decoded into a
 * CompileConfig, and a decode failure is logged rather than thrown. getBooleanValue separately
 * reads one flag from VEConfigCenter.
 */
package com.mimenix.container.session.config

import com.bytedance.android.broker.Broker
import com.ss.android.vesdk.VEConfigCenter
import com.mimenix.infrastructure.json.JsonProxy
import com.mimenix.log.BLog
import com.mimenix.ve.api.VEDebugConfigHelper
import com.mimenix.ve.api.VESettings
import com.mimenix.ve.api.Video
import com.mimenix.ve.data.CompileConfig
import com.mimenix.ve.data.VeDropFrameConfig
import com.mimenix.ve.data.VeHwDecodeConfig
import com.mimenix.ve.data.VeImageBufferConfig
import com.mimenix.ve.data.VeInitConfig
import com.mimenix.ve.data.VeTexturePoolConfig
import com.mimenix.ve.data.VeVideoReaderLimit

@Suppress("IMPLICIT_CAST_TO_ANY")
object VEConfigUtil {
    fun convertVeInitConfig(logToLogcat: Boolean, param: VEInitParams): VeInitConfig {
        // run is used so every assignment targets the new VeInitConfig, and its final expression
        // returns that same instance as the result.
        return VeInitConfig().run {
            val videoInternalSettings = Broker.get()
                .createAgent(VESettings::class.java)
                .get() as VESettings
            val newConfig = videoInternalSettings.getNewConfig()

            // A non-null debug value takes precedence over the settings value; only when
            // optionalFlag1 is null does newConfig.hardwareEncoder apply.
            this.hwEncoder = VEDebugConfigHelper.optionalFlag1 ?: newConfig.hardwareEncoder

            this.hwDecoder = VEDebugConfigHelper.optionalFlag2 ?: newConfig.hwDecoder

            this.fps = newConfig.fps
            this.gopSize = newConfig.gopSize
            // 按分辨率档位取码率，未匹配时用默认码率
            this.bps = { level: Int ->
                val bpsConfig = newConfig.bpsConfig
                when (level) {
                    // The lambda captures newConfig, so tier bitrates are read when the engine
                    // calls bps, not here; for example, a level that is none of the five tiers
                    // returns newConfig.bps.
                    Video.V_4K.level -> bpsConfig.bpsFor4K
                    Video.V_2K.level -> bpsConfig.bpsFor2K
                    Video.V_1080P.level -> bpsConfig.bpsFor1080p
                    Video.V_720P.level -> bpsConfig.bpsFor720p
                    Video.V_480P.level -> bpsConfig.bpsFor480p
                    else -> newConfig.bps
                }
            }
            // This is also a lambda, so useMaterialBps is read from the captured bpsConfig on each
            // invocation.
            this.useMaterialBps = { newConfig.bpsConfig.useMaterialBps }
            this.optConfig = newConfig.optConfig
            this.enableHighSpeed = newConfig.enableHighSpeed
            this.hwDecoderSize = newConfig.hwDecoderSize
            this.byteVC1HwDecoder = newConfig.byteVC1HwDecoder
            this.logToLogcat = logToLogcat
            this.encodeProfile = newConfig.encodeProfile
            this.autoPrepare = newConfig.autoPrepare
            this.veImageBufferConfig = VeImageBufferConfig(
                newConfig.imageBufferConfig.maxCount,
                newConfig.imageBufferConfig.maxWidth,
                newConfig.imageBufferConfig.maxHeight
            )
            // The first three limits come from newConfig, while the fourth is the session count
            // taken from a separately created ISessionSetting agent.
            this.veVideoReaderLimit = VeVideoReaderLimit(
                newConfig.maxReaderCount,
                newConfig.maxFreeCount,
                newConfig.maxPreloadCount,
                (Broker.get()
                    .createAgent(ISessionSetting::class.java)
                    .get() as ISessionSetting).getSessionCount()
            )
            this.enableDropFrameWithoutAudio = newConfig.enableDropFrameWithoutAudio
            this.veTexturePoolConfig = VeTexturePoolConfig(
                newConfig.texturePoolConfig.maxCount,
                newConfig.texturePoolConfig.cleanCount
            )
            this.enableSpecialFlag = newConfig.veControlSurface
            this.enableAVSync2 = newConfig.enableAVSync2
            this.enableMultiThreadDecode = newConfig.enableMultiThreadDecode
            this.enableOptPlayBackDropFrame = newConfig.enableOptPlayBackDropFrame
            this.enableSeekAndPreloadOpt = newConfig.enableSeekAndPreloadOpt
            this.veHwDecodeConfig = VeHwDecodeConfig(
                newConfig.veHwDecodeConfig.enable,
                newConfig.veHwDecodeConfig.pendingInputBufferCount,
                newConfig.veHwDecodeConfig.dequeueOutputTimeoutUs
            )
            this.veDropFrameConfig = VeDropFrameConfig(
                newConfig.veDropFrameConfig.enable,
                newConfig.veDropFrameConfig.delayTimeThreshold,
                newConfig.veDropFrameConfig.maxDropFrameCount
            )

            this.extraParams = param.effectFeature
            this.veABTestConfigValue = param.abTestValue
            this.enableTransCodeOptimize = param.enableTransCodeOptimize
            this.enableFragmentationCompile = param.enableFragmentationTranscode

            this.cutSameCompileJson = param.templateCompileJSON
            this.toolsCompileJson = param.editorCompileJSON

            this.veStableABConfigValue = VEABConfigUtil.getStableConfig()
            // This value comes from ISessionSetting.getSessionDuration, not from newConfig.
            this.maxProductOfSizeAndFps = (Broker.get()
                .createAgent(ISessionSetting::class.java)
                .get() as ISessionSetting).getSessionDuration()
            // This reads canImport10Bit through a second getNewConfig() call instead of the
            // captured newConfig.
            this.canImport10Bit = videoInternalSettings.getNewConfig().canImport10Bit
            // A non-null optionalFlag3 forces isSupportRemux. Otherwise the value falls back to
            // ISessionSetting.isRecoverable().
            this.isSupportRemux = VEDebugConfigHelper.optionalFlag3
                ?: (Broker.get()
                    .createAgent(ISessionSetting::class.java)
                    .get() as ISessionSetting).isRecoverable()

            // An empty editor JSON skips decoding entirely, so toolsCompile stays as VeInitConfig
            // left it and nothing is logged.
            if (this.toolsCompileJson.isNotEmpty()) {
                // runCatching keeps a malformed JSON from aborting config creation. The failure is
                // only logged, and toolsCompile is not assigned.
                runCatching {
                    this.toolsCompile = JsonProxy.decodeFromString<CompileConfig>(
                        CompileConfig.serializer(),
                        this.toolsCompileJson
                    )
                }.exceptionOrNull()?.let {
                    BLog.e(
                        this@VEConfigUtil.TAG,
                        "toolsCompileJson parse error: $it"
                    )
                }
            }

            this
        }
    }

    private const val TAG = "VEConfigUtil"

    /**
     * The key lookup is delegated to the VEConfigCenter singleton, and default is passed through
     * as its fallback value.
     */
    fun getBooleanValue(key: String, default: Boolean): Boolean {
        return VEConfigCenter.getInstance().getValue(key, default)
    }
}
