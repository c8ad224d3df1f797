/*
 * Serializes session options to JSON as an optional "lang" key plus an "extra" object holding
 * caller values and the punctuation flag.
 */
package com.bytedance.pippit.inputbox.speech

import org.json.JSONObject

data class SpeechAsrSessionOptions(
    private val language: String? = null,
    private val extra: Map<String, Any>? = null,
    private val useBigAsrPunctuation: Boolean = true
) {
    fun toJsonString(): String {
        return JSONObject().apply {
            // A null or blank language omits "lang" entirely.
            language?.takeIf { it.isNotBlank() }?.let { safeLanguage ->
                put("lang", safeLanguage)
            }
            put(
                "extra",
                JSONObject().apply {
                    (extra ?: emptyMap()).forEach { (key, value) ->
                        if (key.isNotBlank() && value != null) {
                            put(key, value)
                        }
                    }
                    // Written after the caller entries, so a caller key "use_bigasr_punc" is
                    // replaced by this flag.
                    put("use_bigasr_punc", useBigAsrPunctuation)
                }
            )
        }.toString()
    }
}
