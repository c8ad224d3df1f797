/*
 * Serializes a ReportExtraModel with Gson, then parses the string into a JSONObject.
 */
package com.bytedance.ralmedor.utils

import com.google.gson.Gson
import org.json.JSONObject

fun ReportExtraModel.toJsonObject(): JSONObject {
    return JSONObject(Gson().toJson(this))
}
