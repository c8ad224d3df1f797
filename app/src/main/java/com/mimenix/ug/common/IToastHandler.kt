package com.mimenix.ug.common

import android.content.Context
import org.json.JSONObject

/**
 * @Description: Toast回调
 */
interface IToastHandler {
    /**
     * 显示Toast
     */
    fun showToast(context: Context, msg: String, duration: Long, extra: JSONObject? = null)
}
