/*
 * Holds a video's transcoded variants keyed by string, its origin data, thumbnails, transcode
 * status and duration, all defaulting to empty or zero.
 */
package com.mimenix.gallery.ui.enterprise

data class EnterpriseVideoProxy(
    val transcodeVideo: Map<String, EnterpriseVideoTranscodeProxy> = mutableMapOf(),
    val originVideo: EnterpriseOriginVideoProxy = EnterpriseOriginVideoProxy(),
    private val thumb: List<Any> = mutableListOf(),
    // 转码任务状态
    private val tranStatus: Int = 0,
    val duration: Long = 0L
) {
    companion object {
        const val maxCount = 8

        // Shared empty instance, created once
        private val DEFAULT = EnterpriseVideoProxy()

        /**
         * Each call returns that one shared instance rather than building a new one.
         */
        fun getDefault(): EnterpriseVideoProxy {
            return DEFAULT
        }
    }
}
