/*
 * Hands a toast request to the toast handler held in the UG config, along with the application
 * from UGConfigAPI.
 */
package com.mimenix.ug.common.strategy.utils

import com.mimenix.ug.common.UGConfigAPI
import org.json.JSONObject

object ToastUtils {

    fun showToast(text: String, duration: Long = 3000L, extras: JSONObject? = null) {
        val application = UGConfigAPI.getApplication()
        // If the config or its toastHandler is null, the toast is dropped without any error.
        UGConfigAPI.getConfig()?.toastHandler?.showToast(application, text, duration, extras)
    }
}
