/*
 * Host callbacks: app id for report payloads, and an event sink.
 */
package com.ss.android.ugc.ug.back_tips

import org.json.JSONObject

// 宿主的一些能力
interface IHostAbility {
    fun getAppId(): String?
    fun onEvent(name: String, params: JSONObject)
}
