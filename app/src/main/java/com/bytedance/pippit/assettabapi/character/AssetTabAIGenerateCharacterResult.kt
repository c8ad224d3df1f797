/*
 * Models the three outcomes of character generation; being Serializable, each can be carried
 * inside an Intent.
 */
package com.bytedance.pippit.assettabapi.character

sealed class AssetTabAIGenerateCharacterResult : java.io.Serializable {
    data class Created(
        val role: AssetTabCharacterRole
    ) : AssetTabAIGenerateCharacterResult()

    data class Failed(
        val reason: String? = null
    ) : AssetTabAIGenerateCharacterResult()

    object Cancelled : AssetTabAIGenerateCharacterResult()
}
