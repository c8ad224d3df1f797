/*
 * Service contract exposing the internal clipboard API, processing nullable clip data and copying
 * labelled text to the clipboard.
 */
package com.bytedance.ug.sdk.deeplink.api

import android.content.ClipData
import android.content.Context
import com.bytedance.ug.sdk.deeplink.api.internal.IClipboardInternalApi

interface IClipboardHandler : IService {
    fun getClipboardInternalApi(): IClipboardInternalApi
    fun processClipData(clipData: ClipData?)
    fun copyTextToClipboard(context: Context?, label: CharSequence?, text: CharSequence?)
}
