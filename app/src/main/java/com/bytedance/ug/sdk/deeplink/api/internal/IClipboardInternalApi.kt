/*
 * Internal clipboard service that creates per-scene clipboard checkers (possibly null), clears a
 * cache and runs a clipboard check.
 */
package com.bytedance.ug.sdk.deeplink.api.internal

import com.bytedance.ug.sdk.deeplink.IClipboardChecker
import com.bytedance.ug.sdk.deeplink.api.IService

// --- IClipboardInternalApi ---
interface IClipboardInternalApi : IService {
    fun createClipboardChecker(scene: String?): IClipboardChecker?
    fun clearCache()
    fun checkClipboard()
}
