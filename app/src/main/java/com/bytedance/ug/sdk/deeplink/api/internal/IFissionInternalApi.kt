/*
 * Internal fission service that handles non-null clip data with an optional token and JSON object,
 * may return a fission clipboard checker, and processes link Uris.
 */
package com.bytedance.ug.sdk.deeplink.api.internal

import android.content.ClipData
import android.net.Uri
import com.bytedance.ug.sdk.deeplink.IClipboardChecker
import com.bytedance.ug.sdk.deeplink.api.IService
import org.json.JSONObject

// --- IFissionInternalApi ---
interface IFissionInternalApi : IService {
    fun handleFissionClipData(clipData: ClipData, token: String?, obj: JSONObject?)
    fun getFissionChecker() : IClipboardChecker?
    fun processFissionClipDataFromLink(data: Uri?)
}
