package com.mimenix.libmedia.player.strategy

/**
 * Holds mutable playback settings as flags, display mode, cache size, scene and stutter tuning.
 * VideoEngineCreator reads only useHardDecode from it. Most Int flags default to 1, and
 * openEngineLooper defaults to 0.
 */
data class PlayerOptions(
    var useHardDecode: Boolean = false,
    /**
     * 视频填充模式
     */
    var displayMode: Int = 3,

    /**
     * 跳过视频流信息查找
     */
    var mSkipFindStreamInfo: Int = 1,

    /**
     * 开启渲染丢帧
     */
    var enableOutletDropLimit: Int = 1,

    /**
     * 提前打开音频输出内核
     */
    var openVoiceEarly: Int = 1,

    /**
     * 提前创建 audiotrack
     */
    var createAudiotrackEarly: Int = 1,

    /**
     * 缓冲开始时检测音频是否有声
     */
    var playCheckVoiceInBufferingStart: Int = 1,

    /**
     * 开启引擎 looper
     */
    var openEngineLooper: Int = 0,

    /**
     * 开启异步硬解
     */
    var openUseAsyncHardDecode: Boolean = false,

    var cacheSize: Int? = null,

    var scene: String = "",

    var stutterOptConfig: PlayerStutterOptConfig? = null,
)
