/*
 * Holds the polling interval for video generation results. It is read from poll_interval and
 * defaults to 20 * 1000 = 20000 ms, which is 20 seconds.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class VideoGenerateResultQueryInterval(
    // 轮询间隔（毫秒）
    @SerializedName("poll_interval")
    val pollIntervalMs: Long = 20 * 1000L,
): IConfig<VideoGenerateResultQueryInterval> {

    override fun create(): VideoGenerateResultQueryInterval {
        return super.create() as VideoGenerateResultQueryInterval
    }
}
