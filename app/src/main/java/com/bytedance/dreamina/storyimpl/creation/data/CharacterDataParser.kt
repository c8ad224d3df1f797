/*
 * Turns raw server responses for remix characters, assets, characters and image crops into plain
 * results, or throws IllegalStateException when the response is missing or marks a failure. Every
 * method first checks for null and then checks the failure flags. Only after both checks pass does
 * it read the payload. The character create, detail and update methods pull the same three values
 * from the character data and pack them into CreateCharacterResult.
 */
package com.bytedance.dreamina.storyimpl.creation.data

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetCreateV2Response
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetDetailResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityCreateResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityDeleteResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityDetailResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityUpdateResponse
import com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetRemixCharactersListResp
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.InstantCharacterInfo
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.bytedance.ralmedor.protocol.model.tool.kotlin.CropImageResp
import com.bytedance.dreamina.storyimpl.creation.CreateAssetResult
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterResult
import com.bytedance.dreamina.storyimpl.creation.CropImageResult

class CharacterDataParser {
    /**
     * Returns one page of characters together with the cursor for the next page. A null characters
     * list still keeps the cursor: data with characters = null and nextCursor = "c2" gives
     * (emptyList, "c2").
     */
    fun parseRemixCharacters(response: GetRemixCharactersListResp?): Pair<List<InstantCharacterInfo>, String?> {
        if (response == null) throw IllegalStateException("获取角色列表失败，返回为空")
        // A ret of "1" or any non-empty errmsg marks a failed request
        if (response.ret == "1" || response.errmsg.isNullOrEmpty().not()) {
            throw IllegalStateException("获取角色列表失败，msg = ${response.errmsg}")
        }

        // Missing data is not an error here and reads as an empty page with no cursor, so paging
        // stops.
        val data = response.data ?: return emptyList<InstantCharacterInfo>() to null
        val characters = data.characters ?: emptyList()
        val cursor = data.nextCursor
        return characters to cursor
    }

    /**
     * Returns nothing on success, so the delete counts as successful only when no exception is
     * thrown.
     */
    fun checkDeleteCharacter(response: CharacterEntityDeleteResponse?) {
        if (response == null) throw IllegalStateException("删除角色失败，返回为空")
        if (response.ret == "1" || response.errmsg.isNullOrEmpty().not()) {
            throw IllegalStateException("删除角色失败，msg = ${response.errmsg}")
        }
    }

    fun parseAssetDetail(response: AssetDetailResponse?) : AgentAsset? {
        if (response == null) throw IllegalStateException("获取资产详情失败，返回为空")
        if (response.ret == "1" || response.errmsg.isNullOrEmpty().not()) {
            throw IllegalStateException("获取资产详情失败，msg = ${response.errmsg}")
        }
        // Only the first asset is used, and the result is null when data is null or empty.
        return response.data?.firstOrNull()
    }

    fun parseCreateAsset(response: AssetCreateV2Response?): CreateAssetResult {
        if (response == null) throw IllegalStateException("创建角色失败，返回为空")
        if (response.ret == "1" || response.errmsg.isNullOrEmpty().not()) {
            throw IllegalStateException("创建角色失败，msg = ${response.errmsg}")
        }
        // data is passed through without a null check, unlike the character parsers.
        return CreateAssetResult(response.data)
    }

    fun parseCreateCharacter(response: CharacterEntityCreateResponse?): CreateCharacterResult {
        if (response == null) throw IllegalStateException("创建角色失败，返回为空")
        if (response.ret == "1" || response.errmsg.isNullOrEmpty().not()) {
            // The exception message is the bare errmsg, with no prefix. It is null when ret is "1"
            // and errmsg is null.
            throw IllegalStateException(response.errmsg)
        }

        // A successful response with no data still counts as a failure for creation.
        val characterData = response.data ?: throw IllegalStateException("创建角色失败，角色信息为空")
        val characterId = characterData.characterID
        val characterName = characterData.characterName
        // The asset id comes only from the first entity, and a null at any step of the chain gives
        // null.
        val assetPippitId = characterData.characterEntitys
            ?.firstOrNull()
            ?.asset
            ?.pippitAssetID

        // The arguments are passed by position, with the fourth one set to null on purpose, and
        // characterId is passed as is rather than converted with toString.
        return CreateCharacterResult(
            characterId,
            characterName,
            assetPippitId,
            null,
            characterData,
        )
    }

    fun parseCharacterDetail(response: CharacterEntityDetailResponse?): CreateCharacterResult {
        if (response == null) throw IllegalStateException("获取角色详情失败，返回为空")
        if (response.ret == "1" || response.errmsg.isNullOrEmpty().not()) {
            throw IllegalStateException("获取角色详情失败，msg = ${response.errmsg}")
        }

        val characterData = response.data ?: throw IllegalStateException("获取角色详情失败，角色信息为空")
        val characterId = characterData.characterID
        val characterName = characterData.characterName
        val assetPippitId = characterData.characterEntitys
            ?.firstOrNull()
            ?.asset
            ?.pippitAssetID

        // Named arguments leave every other CreateCharacterResult parameter at its default.
        // characterId?.toString() keeps a null id null instead of turning it into the text "null".
        return CreateCharacterResult(
            characterId = characterId?.toString(),
            characterName = characterName,
            characterAssetPippitId = assetPippitId,
            rawCharacter = characterData,
        )
    }

    fun parseUpdateCharacter(response: CharacterEntityUpdateResponse?) : CreateCharacterResult {
        if (response == null) throw IllegalStateException("更新角色失败，返回为空")
        if (response.ret == "1" || response.errmsg.isNullOrEmpty().not()) {
            // errmsg.toString() on a null errmsg gives the text "null". That can happen when only
            // ret is "1".
            throw IllegalStateException(response.errmsg.toString())
        }

        val characterData = response.data ?: throw IllegalStateException("更新角色失败，角色信息为空")
        val characterId = characterData.characterID
        val characterName = characterData.characterName
        val assetPippitId = characterData.characterEntitys
            ?.firstOrNull()
            ?.asset
            ?.pippitAssetID

        // This builds the same result shape as parseCharacterDetail, so callers treat updated and
        // fetched characters the same way.
        return CreateCharacterResult(
            characterId = characterId?.toString(),
            characterName = characterName,
            characterAssetPippitId = assetPippitId,
            rawCharacter = characterData,
        )
    }

    /**
     * Unlike the other parsers, this one ignores ret and judges failure only by a non-empty
     * errmsg.
     */
    fun parseCropImage(response: CropImageResp?): CropImageResult {
        if (response == null) throw IllegalStateException("智能裁剪失败，返回为空")
        if (response.errmsg.isNullOrEmpty().not()) {
            throw IllegalStateException("智能裁剪失败，errmsg = ${response.errmsg}")
        }

        val data = response.data ?: throw IllegalStateException("智能裁剪失败，裁剪数据为空")
        // pippitAssetID becomes assetId and imageURL becomes aliLink.
        return CropImageResult(
            assetId = data.pippitAssetID,
            aliLink = data.imageURL,
        )
    }
}
