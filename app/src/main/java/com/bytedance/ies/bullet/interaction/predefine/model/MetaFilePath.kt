/*
 * Reads three optional path strings from JSON; a null object leaves all three null.
 */
package com.bytedance.ies.bullet.interaction.predefine.model

import org.json.JSONObject

class MetaFilePath(json: JSONObject?) {

    private val development: String? = json?.optString("development")
    private val production: String? = json?.optString("production")
    val module: String? = json?.optString("module")

}
