/*
 * Immutable set of optional parameters for a speech recognition request; every field but
 * devicePlatform may be null, and devicePlatform defaults to "android".
 */
package com.bytedance.pippit.inputbox.speech

data class SpeechAsrRequestContext(
    val scene: String? = null,
    val language: String? = null,
    val region: String? = null,
    val entryId: String? = null,
    val taskType: String? = null,
    val clientVersion: String? = null,
    val devicePlatform: String = "android",
    val extra: Map<String, String>? = null
) {
    companion object
}
