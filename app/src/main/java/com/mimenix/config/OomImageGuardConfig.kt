/*
 * Holds the image guard switches and its per-level byte and concurrency limits, which Gson fills
 * through the @SerializedName keys.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and Gson keeps these
 * defaults for fields absent from the JSON. A map present in the JSON replaces the whole default
 * map rather than merging with it.
 */
data class OomImageGuardConfig(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("report_only")
    val reportOnly: Boolean = false,
    @SerializedName("observe_enable")
    val observeEnable: Boolean = true,
    @SerializedName("max_metadata_bytes_by_level")
    val maxMetadataBytesByLevel: Map<String, Int> = mapOf(
        "0" to 16 * 1024 * 1024,
        "1" to 24 * 1024 * 1024,
        "2" to 32 * 1024 * 1024,
        "low" to 16 * 1024 * 1024,
        "mid" to 24 * 1024 * 1024,
        "middle" to 24 * 1024 * 1024,
        "high" to 32 * 1024 * 1024
    ),
    @SerializedName("max_decrypt_input_bytes_by_level")
    val maxDecryptInputBytesByLevel: Map<String, Int> = mapOf(
        "0" to 6 * 1024 * 1024,
        "1" to 8 * 1024 * 1024,
        "2" to 10 * 1024 * 1024,
        "low" to 6 * 1024 * 1024,
        "mid" to 8 * 1024 * 1024,
        "middle" to 8 * 1024 * 1024,
        "high" to 10 * 1024 * 1024
    ),
    @SerializedName("max_concurrent_decrypt_by_level")
    val maxConcurrentDecryptByLevel: Map<String, Int> = mapOf(
        "0" to 1,
        "1" to 2,
        "2" to 3,
        "low" to 1,
        "mid" to 2,
        "middle" to 2,
        "high" to 3
    ),
    @SerializedName("skip_png_exif_enable")
    val skipPngExifEnable: Boolean = true,
    @SerializedName("exif_oom_fallback_enable")
    val exifOomFallbackEnable: Boolean = true
)
