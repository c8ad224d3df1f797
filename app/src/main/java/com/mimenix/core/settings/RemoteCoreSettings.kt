/*
 * Declares the common_settings group of remote settings as a single interface. Twenty-three
 * properties each yield a typed config object, and localTestConfig is the only map, keyed by
 * string. The four functions return plain strings instead of typed objects. The group name matches
 * the one on PlayerOptConfigSetting.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.ISettings
import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface RemoteCoreSettings: ISettings {

    val popCenterConfig: PopCenterConfig


    val imageLoaderTypeConfig: ImageLoaderConfig

    /**
     * 播放器优化
     */
    val videoPlayerOptAb: VideoPlayerOpt
    val viewPreInflateConfig: ViewPreInflateConfig
    /**
     * 是否启用 lynx 可编辑
     */
    val lynxEditEnable: LynxEditConfig

    val removeAITemplateOneoffType: RemoveAITemplateOneoffType

    /**
     * These three functions and rangeAlgoConfig are the only members returning a raw String, not a
     * parsed config type.
     */
    fun videoEngineUa1() : String
    fun videoEngineUa2() : String
    fun videoEngineUa3() : String

    val videoNativeMdlConfig : VideoNativeMdlConfig

    val videoPlayerConfig: VideoPlayerConfig

    val videoCacheControlConfig: VideoCacheControlConfig

    val videoPlayerLogConfig: PlayerLogConfig

    val abVideoCloseIoWhenStop: AbVideoCloseIoWhenStop

    /**
     * 本地化的测试实验
     */
    val localTestConfig: Map<String, LocalTestConfig>

    val lynxPlayerHlsConfig : LynxPlayerHlsConfig

    val sliderViewDrawShadowConfig: SliderViewDrawShadowConfig

    val sharkReportConfig: SharkReportConfig

    fun rangeAlgoConfig(): String

    val fixManualFaceLiftVipConfig: FixManualFaceLiftVipConfig

    val glideBufferConfig: GlideBufferConfig

    val qrCodeEntranceConfig: QrCodeEntranceConfig

    val ugLynxOptConfig: UGLynxOptConfig

    val anrOptimizeConfig: AnrOptimizeConfig

    val feedDetailActionCache: FeedDetailActionCache

    val simplePlayerConfig: SimplePlayerConfig

    val panelOpenOptConfig: PanelOpenOptConfig
}
