/*
 * Uses pippit_asset:<assetId> only when downloadUrl is blank and assetId isn't, so "" with asset
 * a1 gives pippit_asset:a1.
 */
package com.bytedance.ralmedor

fun resolveDownloadUrl(downloadUrl: String, assetId: String?): String = downloadUrl
    .ifBlank {
        assetId?.takeIf(String::isNotBlank)?.let { "pippit_asset:$it" } ?: downloadUrl
    }

/** State of one producer download task. */
enum class ProducerDownloadState {
    DOWNLOADING,
    DOWNLOADED,
    FAILED,
    TIME_OUT
}
