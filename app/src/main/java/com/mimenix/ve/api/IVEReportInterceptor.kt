/*
 * Declares a per-path intercept check and a JSON report hook.
 */
package com.mimenix.ve.api

import org.json.JSONObject

/***
 * 阻断或上报特定事件
 */
interface IVEReportInterceptor {
    fun shouldIntercept(path: String): Boolean

    fun report(path: String, jsonObject: JSONObject)
}
