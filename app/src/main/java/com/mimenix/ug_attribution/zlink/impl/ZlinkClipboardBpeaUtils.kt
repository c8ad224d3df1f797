/*
 * Lets a clipboard read or write through only when the app callback and the remote setting both
 * allow it and a one-shot flag is still unused. The get flag and the set flag each start true and
 * turn false on first use, with the new value stored through UGSdkManager. After one read and one
 * write, later calls return null or do nothing until resetClipboardFlags runs.
 */
package com.mimenix.ug_attribution.zlink.impl

import android.content.ClipData
import com.mimenix.ug_attribution.util.LoggerUtils
import com.mimenix.ug_attribution.zlink.ZlinkManager
import com.mimenix.ug_base.UGSdkManager

internal object ZlinkClipboardBpeaUtils {

    /**
     * Null means not loaded yet, and the stored value is read on the first consume.
     */
    private var getClipboardFlag: Boolean? = null
    private var setClipboardFlag: Boolean? = null
    private val getClipboardKey = "zlinkGetClipboard"
    private val setClipboardKey = "zlinkSetClipboard"

    private fun canHandleClipboard(): Boolean {
        // A missing config or callback counts as not allowed.
        return (ZlinkManager.zlinkConfig?.zlinkCallBack?.canHandleClipboard() == true) && ZlinkConfigManager.isClipboardHandleEnabled()
    }

    /**
     * Example: with no stored value the default is true, so the first call returns true and stores
     * false, and every later call returns false.
     */
    private fun consumeGetClipboardFlag(): Boolean {
        if (getClipboardFlag == null) {
            getClipboardFlag = UGSdkManager.getBoolean(getClipboardKey, true)
        }
        if (getClipboardFlag == true) {
            getClipboardFlag = false
            UGSdkManager.put(getClipboardKey, false)
            return true
        }
        return false
    }

    /**
     * Shared by clearClipboard and setClipData, so one write of either kind uses up the allowance.
     */
    private fun consumeSetClipboardFlag(): Boolean {
        if (setClipboardFlag == null) {
            setClipboardFlag = UGSdkManager.getBoolean(setClipboardKey, true)
        }
        if (setClipboardFlag == true) {
            setClipboardFlag = false
            UGSdkManager.put(setClipboardKey, false)
            return true
        }
        return false
    }

    /**
     * Restores both allowances and removes the stored keys, so a later load also defaults to true.
     */
    fun resetClipboardFlags() {
        getClipboardFlag = true
        setClipboardFlag = true
        UGSdkManager.removeStore(getClipboardKey)
        UGSdkManager.removeStore(setClipboardKey)
    }

    fun getClipData(data: ClipData?): ClipData? {
        if (!canHandleClipboard()) {
            LoggerUtils.logWarn("[event=zlinkClipboard.getClipData] skip reason=cannot_handle")
            return null
        }
        // The flag is used up even when the cached clip is returned below.
        if (!consumeGetClipboardFlag()) {
            LoggerUtils.logWarn("[event=zlinkClipboard.getClipData] skip reason=cannot_get")
            return null
        }
        if (data != null) {
            LoggerUtils.logDebug("[event=zlinkClipboard.getClipData] return_cache")
            return data
        }
        return UGSdkManager.getPrimaryClip("ZLINK")
    }

    fun clearClipboard() {
        if (!canHandleClipboard()) return
        if (!consumeSetClipboardFlag()) return
        UGSdkManager.clearPrimaryClip("ZLINK")
    }

    fun setClipData(clipData: ClipData) {
        if (!canHandleClipboard()) return
        if (!consumeSetClipboardFlag()) return
        UGSdkManager.setPrimaryClip(clipData, "ZLINK")
    }
}
