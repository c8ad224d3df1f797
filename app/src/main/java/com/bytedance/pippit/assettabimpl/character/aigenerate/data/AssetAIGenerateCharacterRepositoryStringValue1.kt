/*
 * Reads a key from a JSON object, turns any value into its string form and returns it after the
 * repository's trimToNull, or null when the key is absent.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import org.json.JSONObject

class AssetAIGenerateCharacterRepositoryStringValue1(private val json: JSONObject, private val repository: AssetAIGenerateCharacterRepository) : (String) -> String? {
    override fun invoke(key: String): String? {
        val result = json.opt(key)
        // Numbers and booleans become text, and an explicit JSON null becomes the text "null".
        val value = result?.toString()
        if (value != null) {
            return repository.trimToNull(value)
        }
        return null
    }
}
