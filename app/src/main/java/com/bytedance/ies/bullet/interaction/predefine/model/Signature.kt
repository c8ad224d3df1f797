/*
 * Reads type, development, production and module strings from JSON; a null object leaves every
 * field null.
 */
package com.bytedance.ies.bullet.interaction.predefine.model

import org.json.JSONObject

class Signature(json: JSONObject?) {

    val type: String? = json?.optString("type")
    private val development: String? = json?.optString("development")
    private val production: String? = json?.optString("production")
    val module: String? = json?.optString("module")

}
