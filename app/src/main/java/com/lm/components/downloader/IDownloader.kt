/*
 * Exposes a shared default JSON config that holds segment settings for downloads.
 */
package com.lm.components.downloader

import org.json.JSONObject

interface IDownloader {
    companion object {
        /**
         * Built once with the companion; a JSONObject is mutable, so a change made through it is
         * seen by every reader.
         */
        val defaultConfig = JSONObject().apply {
            put("segment_config", JSONObject().apply {
                put("thread_count", 4)
                put("ip_strategy", 2)
                put("ratio_segment", 2)
            })
        }
    }
}
