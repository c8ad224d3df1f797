/*
 * Holds an external entry's name, file path, signature and match rule, and flattens a JSON object
 * into a string map.
 */
package com.bytedance.ies.bullet.interaction.predefine.model

import org.json.JSONObject

class MetaExternal(
    private val name: String?, jsonObject: JSONObject?,
    var filePath: MetaFilePath?, val signature: Signature,
    private val matchRule: String?,
) {

    private val values = HashMap<String, String>()

    init {
        // A null jsonObject leaves values empty; otherwise each key is stored with its value
        // converted by optString.
        jsonObject?.run {
            keys().forEach {
                val value = optString(it)
                values[it] = value
            }
        }
    }
}
