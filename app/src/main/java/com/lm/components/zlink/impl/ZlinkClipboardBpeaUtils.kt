/*
 * Controls Zlink's clipboard access. Each read or write first requires the Zlink callback to be
 * enabled and the clipboard-handling setting to be on. It then consumes a one-shot flag, so get
 * and set each run at most once until resetPendingFlags is called. The flags are cached in memory
 * and also stored in the spZlink preferences, so a consumed flag stays consumed after the process
 * restarts. The actual clipboard calls go through ClipboardBPEAManager, with a fixed token for
 * each operation.
 */
package com.lm.components.zlink.impl

import android.content.ClipData

import com.lm.components.clipboard.ClipboardBPEAManager
import com.lm.components.utils.SPUtils
import com.lm.components.zlink.ZlinkManager

object ZlinkClipboardBpeaUtils {
    //sp文件中的get/set键值
    private const val GET_KEY = "zlinkGetClipboard"
    private const val SET_KEY = "zlinkSetClipboard"
    //是否还允许读取/设置剪贴板，为 null 时从 sp 中读取（默认 true），使用一次后置为 false
    private var pendingGetFlag: Boolean? = null
    /**
     * Clearing and setting share this flag. After runPendingSetClipboard, a later setClipboard is
     * skipped, and the same holds the other way round.
     */
    private var pendingSetFlag: Boolean? = null


    private fun isClipboardHandlingEnabled(): Boolean {
        val config = ZlinkManager.config
        // A null config or a null callback counts as disabled.
        if (config?.zlinkCallBack?.isEnabled != true) {
            return false
        }
        return ZlinkConfigManager.isClipboardHandlingEnabled()
    }

    /**
     * 重置标志位，使读取和设置剪贴板可以再次执行
     */
    fun resetPendingFlags() {
        pendingGetFlag = true
        pendingSetFlag = true
        SPUtils.getInstance("spZlink").remove(GET_KEY)
        SPUtils.getInstance("spZlink").remove(SET_KEY)
    }


    //读取变量函数

    /**
     * 当进行剪切板相关功能前，将相关标志置为false，表示相关操作已执行
     */
    private fun consumePendingGet(): Boolean {
        if (pendingGetFlag == null) {
            // The flag is loaded on first use. A missing key defaults to true, so a fresh install
            // allows one read.
            pendingGetFlag = SPUtils.getInstance("spZlink").getBoolean(GET_KEY, true)
        }
        var result: Boolean
        if (pendingGetFlag == true) {
            pendingGetFlag = false
            // The value is saved before returning true, so it survives a restart. For example, the
            // first call returns true and every later call returns false.
            SPUtils.getInstance("spZlink").putBoolean(GET_KEY, false)
            result = true
        } else {
            result = false
        }
        return result
    }

    /**
     * 当进行剪切板相关功能前，将相关标志置为false，表示相关操作已执行
     */
    private fun consumePendingSet(): Boolean {
        if (pendingSetFlag == null) {
            pendingSetFlag = SPUtils.getInstance("spZlink").getBoolean(SET_KEY, true)
        }
        var result: Boolean
        if (pendingSetFlag == true) {
            pendingSetFlag = false
            SPUtils.getInstance("spZlink").putBoolean(SET_KEY, false)
            result = true
        } else {
            result = false
        }
        return result
    }

    //剪切板操作函数

    /**
     * 清空剪贴板，受开关与设置标志位控制
     */
    fun runPendingSetClipboard() {
        if (!isClipboardHandlingEnabled()) {
            return
        }
        if (!consumePendingSet()) {
            return
        }
        ClipboardBPEAManager.clearPrimaryClip("bpea-zlink_set_clipboard", null)
    }

    /**
     * 读取剪贴板，受开关与读取标志位控制，data 不为空时直接返回 data
     */
    fun getClipboard(data: ClipData?): ClipData? {
        if (!isClipboardHandlingEnabled()) {
            return null
        }
        if (!consumePendingGet()) {
            return null
        }
        // The flag is consumed even when data is supplied and no clipboard read takes place.
        return data ?: ClipboardBPEAManager.getPrimaryClip("bpea-zlink_get_clipboard", null)
    }

    /**
     * 设置剪贴板内容，受开关与设置标志位控制
     */
    fun setClipboard(clipData: ClipData) {
        if (!isClipboardHandlingEnabled()) {
            return
        }
        if (!consumePendingSet()) {
            return
        }
        ClipboardBPEAManager.setPrimaryClip("bpea-zlink_set_clipboard", clipData, null)
    }
}
