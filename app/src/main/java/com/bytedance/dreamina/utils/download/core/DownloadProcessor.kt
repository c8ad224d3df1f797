/*
 * Suspending step that turns a download's result string into another string.
 */
package com.bytedance.dreamina.utils.download.core

import android.content.Context

interface DownloadProcessor {
    suspend fun process(context: Context, source: DownloadSource, result: String) : String
}
