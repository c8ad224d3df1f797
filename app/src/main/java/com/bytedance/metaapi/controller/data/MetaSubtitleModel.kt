package com.bytedance.metaapi.controller.data

import org.json.JSONObject

/**
 * One subtitle track of a video, read from an entry of the player's subtitle "list".
 */
class MetaSubtitleModel {
    var subId: Long = 0L
    var languageId: Int = 0
    var language: String = ""
    var url: String = ""
    var format: String = ""
    var expire: Long = 0L

    /**
     * Fills the fields from one list entry; missing keys leave the defaults.
     */
    fun a(json: JSONObject) {
        subId = json.optLong("sub_id", subId)
        languageId = json.optInt("language_id", languageId)
        language = json.optString("language", language)
        url = json.optString("url", url)
        format = json.optString("format", format)
        expire = json.optLong("expire", expire)
    }
}
