/*
 * Reads a key from a JSON object and parses its text form as an Int.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import org.json.JSONObject

class AssetAIGenerateCharacterRepositoryIntValue1(private val json: JSONObject) : (String) -> Int? {
    override fun invoke(key: String): Int? {
        val result = json.opt(key)
        // Both 12 and "12" give 12, while "1.5" or a missing key gives null.
        return result?.toString()?.toIntOrNull()
    }
}
