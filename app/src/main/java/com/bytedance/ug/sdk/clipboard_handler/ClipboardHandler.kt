/*
 * Implements the clipboard handler by delegation. Clipboard data goes to the shared
 * ClipboardHelper instance, but only once ZlinkApi reports it is initialized. Text copies go to
 * ClipboardCompat, and internal operations go through one ClipboardInternalApi that is created
 * with the handler.
 */
package com.bytedance.ug.sdk.clipboard_handler

import android.content.ClipData
import android.content.Context

import com.bytedance.ug.sdk.deeplink.ClipboardCompat
import com.bytedance.ug.sdk.deeplink.ZlinkApi
import com.bytedance.ug.sdk.deeplink.api.IClipboardHandler
import com.bytedance.ug.sdk.deeplink.api.internal.IClipboardInternalApi
import com.bytedance.ug.sdk.deeplink.settings.SettingsUpdateListener
import com.bytedance.ug.sdk.deeplink.settings.ZlinkSettingsApi
import com.bytedance.ug.sdk.deeplink.utils.UGZlinkLogger

class ClipboardHandler: IClipboardHandler {
    /**
     * Created once per handler and returned by every getClipboardInternalApi call, so all callers
     * share one instance.
     */
    private val internalApi = ClipboardInternalApi()

    override fun getClipboardInternalApi(): IClipboardInternalApi {
        return internalApi
    }

    override fun processClipData(data: ClipData?) {

        UGZlinkLogger.logDebug()
        UGZlinkLogger.logInfo()
        // Only the init check gates the hand-off: once initialized, even a null ClipData is passed
        // to handleClipData.
        if (!ZlinkApi.isInited()) {
            return
        }
        ClipboardHelper.getInstance().handleClipData(data)

    }

    override fun copyTextToClipboard(context: Context?, label: CharSequence?, text: CharSequence?) {
        ClipboardCompat.setClipboardText(context, label, text)
    }

    private val checkSchemeAsyncListener = object: SettingsUpdateListener {
        override fun onSettingsUpdated() {
            // unregister checkSchemeAsyncListener
            ZlinkSettingsApi.removeSettingsUpdateListener(this)
            ClipboardHelper.getInstance().checkSchemeAsync()
        }
    }
    private val checkSchemeListener = object: SettingsUpdateListener {
        override fun onSettingsUpdated() {
            ZlinkSettingsApi.removeSettingsUpdateListener(this)
            // do nothing
        }
    }

}
