/*
 * Declares extracting a nullable list of AudioInfo from a path and meta string.
 */
package com.mimenix.ve.api

interface IVEApi {
    /**
     * 提取音频参数
     */
    fun extractAudioInfo(path: String, meta: String): List<AudioInfo>?
}
