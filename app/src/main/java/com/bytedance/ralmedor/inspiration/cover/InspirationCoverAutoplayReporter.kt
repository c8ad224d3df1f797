/*
 * Declares the reporting callbacks for cover autoplay: one when a cover is shown, one with its
 * played duration in milliseconds; NoOp implements both as empty methods.
 */
package com.bytedance.ralmedor.inspiration.cover

/**
 * 封面自动轮播的统计上报。
 */
interface InspirationCoverAutoplayReporter {

    /** 上报封面展示。 */
    fun reportCoverShown(coverId: String)

    /**
     * 上报封面播放时长，[playDurationMs] 为播出的时长（毫秒）。
     */
    fun reportCoverDuration(coverId: String, playDurationMs: Long)

    /** 默认空实现。 */
    object NoOp : InspirationCoverAutoplayReporter {
        override fun reportCoverShown(coverId: String) {
        }

        // Ignores both arguments, so no duration is recorded.
        override fun reportCoverDuration(coverId: String, playDurationMs: Long) {
        }
    }
}
