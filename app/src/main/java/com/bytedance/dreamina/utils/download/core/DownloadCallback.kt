/*
 * Suspending hook that receives a finished download's result along with a Context.
 */
package com.bytedance.dreamina.utils.download.core

import android.content.Context

interface DownloadCallback {
    suspend fun onDownloadResult(context: Context, result: DownloadResult)
}
