/*
 * Holds lag-optimization switches that Gson fills from the SerializedName keys, each false when
 * absent. The companion exposes each switch as a static flag backed by its own lazy, which reads
 * DrawFeedLagOptConfigSetting through obtainConfig on first access and keeps that value. Config
 * changes after that first read do not reach these flags.
 */
package com.mimenix.libmedia.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.obtainConfig

/**
 * 卡顿优化
 */
data class DrawFeedLagOptConfig(
    @SerializedName("enable_opt_audio_release_scene")
    val enableOptAudioReleaseScene: Boolean = false,
    @SerializedName("enable_opt_audio_release_thread")
    val enableOptAudioReleaseThread: Boolean = false,
    @SerializedName("enable_opt_anchor_loading")
    val enableOptAnchorLoading: Boolean = false,
    @SerializedName("enable_opt_load_more")
    val enableOptLoadMore: Boolean = false,
) : IConfig<DrawFeedLagOptConfig> {

    /**
     * Both overrides only forward to the IConfig defaults.
     */
    override fun create(): DrawFeedLagOptConfig = super.create()

    override fun interceptor() = super.interceptor()

    companion object {

        // Each lazy calls obtainConfig on its own, so the four flags can be read at different
        // moments. Kotlin's default lazy is synchronized, so each value is computed once even
        // under concurrent first reads.
        private val optAudioReleaseSceneLazy = lazy {
            obtainConfig(DrawFeedLagOptConfigSetting::class).enableOptAudioReleaseScene
        }

        private val optAudioReleaseThreadLazy = lazy {
            obtainConfig(DrawFeedLagOptConfigSetting::class).enableOptAudioReleaseThread
        }

        private val optAnchorLoadingLazy = lazy {
            obtainConfig(DrawFeedLagOptConfigSetting::class).enableOptAnchorLoading
        }

        private val optLoadMoreLazy = lazy {
            obtainConfig(DrawFeedLagOptConfigSetting::class).enableOptLoadMore
        }

        val enableOptAudioReleaseScene: Boolean by optAudioReleaseSceneLazy

        val enableOptAudioReleaseThread: Boolean by optAudioReleaseThreadLazy

        val enableOptAnchorLoading: Boolean by optAnchorLoadingLazy

        val enableOptLoadMore: Boolean by optLoadMoreLazy

    }
}
