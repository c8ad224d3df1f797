/*
 * Runs DownloadToneFile for one item while holding a permit from a shared semaphore, so the
 * semaphore caps how many downloads run at once, and each download is bounded by a configured
 * timeout.
 */
package com.ralmedor.edit.ability.shotscript.executor

import com.ralmedor.edit.ability.audio.EditorToneSettings
import com.ralmedor.edit.ability.audio.ToneCategoryConfig
import com.mimenix.config.obtainConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * 在信号量限制下带超时下载音色文件，超时或异常时返回错误标识。
 */
class DownloadWithTimeout(
    private val item: TTSTaskItem,
    private val semaphore: Semaphore
) {
    suspend operator fun invoke(): String? {
        val url = item.ttsUrl
        // The permit is held for the whole timed download and is released whether the block
        // returns or throws.
        semaphore.withPermit {
            return try {
                // The timeout is read from config on every call and passed to withTimeout as a
                // Long number of milliseconds.
                withTimeout(obtainConfig<ToneCategoryConfig>(EditorToneSettings::class).downloadTimeout.toLong()) {
                    DownloadToneFile(item, url).invoke()
                }
            } catch (e: Exception) {
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                // A timeout returns "timeout:" plus the url, a cancellation is rethrown, and any
                // other Exception returns "error:" plus the url.
                if (e is TimeoutCancellationException) "timeout:$url" else "error:$url"
            }
        }
    }
}
