/*
 * Holds an immutable share outcome; error codes default to 0, the message to empty and the JSON to
 * null.
 */
package com.mimenix.ug_share.model

import org.json.JSONObject

data class ShareResult(
    val platform: SharePlatform,
    val status: ShareResultStatus,
    val errorCode: Int = 0,
    val errorMessage: String = "",
    val errorSubCode: Int = 0,
    val shareDataInfo: JSONObject? = null
)
