/*
 * Wraps asset and remix-tool RPC contracts for character records, sending each through the request
 * extension with the same long timeouts. The create, detail, delete and remix-list calls collapse
 * any failure to null via getOrNull, while updateCharacter returns the Result itself.
 * updateCharacterVisibility builds an update request, runs it through an update function the
 * caller can swap, and throws IllegalStateException when the response is rejected or the failure
 * is not benign. Otherwise it returns normally.
 */
package com.bytedance.dreamina.storyimpl.creation.data

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityCreateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityCreateResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityDeleteRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityDeleteResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityDetailRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityDetailResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityUpdateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityUpdateResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetRemixCharactersListReq
import com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetRemixCharactersListResp
import com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.rpc.RemixToolsService
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.utils.network.NetworkException
import com.google.gson.JsonSyntaxException

object CharacterDataFetchService {

    /**
     * Connect, read and write timeouts are each 120000, given as strings, and every request in
     * this object passes them unchanged.
     */
    private val timeoutConfig = mapOf("CONNECT_TIMEOUT" to "120000", "READ_TIMEOUT" to "120000", "WRITE_TIMEOUT" to "120000")

    suspend fun createCharacter(
        request: CharacterEntityCreateRequest
    ): CharacterEntityCreateResponse? {
        val requestContract = AssetService.getCharacterEntityCreate()
        // With getOrNull the caller sees only null on failure, and the cause is discarded.
        return requestContract.request(  request, timeoutConfig).getOrNull()
    }
 

    suspend fun getCharacterDetail(
        request: CharacterEntityDetailRequest
    ): CharacterEntityDetailResponse? {
        val requestContract = AssetService.getCharacterEntityDetail()
        return requestContract.request( request, timeoutConfig).getOrNull()
    }


    suspend fun updateCharacter(
        request: CharacterEntityUpdateRequest
    ): Result<CharacterEntityUpdateResponse> {
        val requestContract = AssetService.getCharacterEntityUpdate()
        // The Result is returned whole so updateCharacterVisibility can inspect the failure and
        // let benign errors pass.
        return requestContract.request( request, timeoutConfig)
    }


    suspend fun deleteCharacter(
        request: CharacterEntityDeleteRequest
    ): CharacterEntityDeleteResponse? {
        val requestContract = AssetService.getCharacterEntityDelete()
        return requestContract.request(  request, timeoutConfig).getOrNull()
    }

    suspend fun getRemixCharactersList(req: GetRemixCharactersListReq): GetRemixCharactersListResp? {
        val requestContract = RemixToolsService.remixCharactersListContract
        return requestContract.request(req, timeoutConfig).getOrNull()
    }

    // Failures that still count as a completed update: a network error carrying code "200",
    // or a JSON parse error on an empty body.
    private fun isBenignError(e: Throwable): Boolean {
        if (e is NetworkException && e.code == "200") return true
        if (e is JsonSyntaxException && (e.message ?: "").contains("End of input", true)) return true
        return false
    }

    private fun buildUpdateRequest(characterId: Long, isPublic: Boolean): CharacterEntityUpdateRequest {
        // Only the id and the isTest field are set, and the isPublic argument is stored as isTest.
        val character = Character(characterID = characterId, isTest=isPublic)
        return CharacterEntityUpdateRequest(
            snakedCharacterEntity = character
        )
    }

    suspend fun updateCharacterVisibility(
        characterId: Long,
        isPublic: Boolean,
        updateFn: suspend (CharacterEntityUpdateRequest) -> kotlin.Result<CharacterEntityUpdateResponse> = { req -> updateCharacter(req) }
    ) {
        val updateReq = buildUpdateRequest(characterId, isPublic)
        val resultTry = updateFn(updateReq)
        resultTry.fold(
            onSuccess = { resp ->
                if (resp.ret == "1" || resp.errmsg.isNullOrEmpty().not()) {
                    // A ret of "1" fails even with no errmsg, and any non-empty errmsg fails
                    // whatever ret is. The fixed fallback text is used only when errmsg is null,
                    // so ret "1" with errmsg "" throws with an empty message.
                    throw IllegalStateException(resp.errmsg ?: "更新角色失败，请重试")
                }
            },
            onFailure = { e ->
                if (isBenignError(e).not()) {
                    throw IllegalStateException("更新角色失败，请重试", e)
                }
            }
        )
    }
}
