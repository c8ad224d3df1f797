/*
 * Maps a server CharacterStyleOption to an AssetAIStyleOption by delegating to the repository's
 * toStyleOption and passing on its nullable result.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.CharacterStyleOption

class AssetAIGenerateCharacterRepositoryLoadBootstrapStyles2(private val repository: AssetAIGenerateCharacterRepository) : (CharacterStyleOption) -> AssetAIStyleOption? {
    override fun invoke(it: CharacterStyleOption): AssetAIStyleOption? {
        return repository.toStyleOption(it)
    }
}
