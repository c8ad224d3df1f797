package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.CharacterStyleOption

object AssetAIGenerateCharacterRepositoryLoadBootstrapStyles1 : (CharacterStyleOption) -> Boolean {
    // Keeps a style unless it is explicitly disabled.
    override fun invoke(it: CharacterStyleOption): Boolean {
        // A null enable flag counts as enabled; only an explicit false filters out.
        return it.enable != false
    }
}
