package com.bytedance.ralmedor.delegate

import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.dreamina.settings.ug.UrlUse
import com.bytedance.dreamina.settings.ug.WatermarkType

/** Deferred resolution of the download url through [ProducerShareUrlResolver.resolveVideoDownloadUrl]. */
fun resolveVideoDownload(
    sourceUrl: String,
    triple: Triple<UrlUse, WatermarkType, String>,
    info: ProducerImageInfo,
    key: String
): suspend () -> String = { ProducerShareUrlResolver.resolveVideoDownloadUrl(sourceUrl, triple, info, key) }

/** Deferred resolution of the download url through [ProducerShareUrlResolver.resolveImageDownloadUrl]. */
fun resolveImageDownload(
    sourceUrl: String,
    triple: Triple<UrlUse, WatermarkType, String>,
    info: ProducerImageInfo,
    key: String
): suspend () -> String = { ProducerShareUrlResolver.resolveImageDownloadUrl(sourceUrl, triple, info, key) }
