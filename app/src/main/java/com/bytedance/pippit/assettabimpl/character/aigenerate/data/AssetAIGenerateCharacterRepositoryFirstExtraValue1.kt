/*
 * Looks up a key in the given string map and returns that value after the repository's trimToNull,
 * or null when the key is absent.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

class AssetAIGenerateCharacterRepositoryFirstExtraValue1(private val map: Map<String, String>, private val repository: AssetAIGenerateCharacterRepository) : (String) -> String? {
    override fun invoke(key: String): String? {
        val value = map[key]
        if (value != null) {
            return repository.trimToNull(value)
        }
        return null
    }
}
