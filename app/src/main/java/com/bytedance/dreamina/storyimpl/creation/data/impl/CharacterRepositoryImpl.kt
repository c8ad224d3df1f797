/*
 * Implements the character repository on top of a fetch service and a parser. Create and update
 * turn a character form state into protocol requests, send them, and turn the responses into a
 * CreateCharacterResult, while delete and detail each wrap a single call. Update first reads the
 * current character detail and builds its request from that server copy, so fields the form does
 * not carry are sent back as they were. Create always attaches two entities, an original (type 1)
 * and a cropped (type 2) asset, plus a string extra map. Bad input raises
 * IllegalArgumentException, and empty or failed responses raise IllegalStateException.
 */
package com.bytedance.dreamina.storyimpl.creation.data.impl

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityCreateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityDeleteRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityDetailRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityUpdateRequest
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.CharacterEntity
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Entity
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterFormState
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterResult
import com.bytedance.dreamina.storyimpl.creation.truncate
import com.bytedance.dreamina.storyimpl.creation.data.CharacterDataFetchService
import com.bytedance.dreamina.storyimpl.creation.data.CharacterDataParser
import com.bytedance.dreamina.storyimpl.creation.data.ICharacterRepository
import com.bytedance.dreamina.utils.network.NetworkException
import com.google.gson.JsonSyntaxException
import com.mimenix.log.BLog

class CharacterRepositoryImpl(
    private val dataFetchService: CharacterDataFetchService,
    private val dataParser: CharacterDataParser
) : ICharacterRepository {

    override suspend fun createCharacter(
        state: CreateCharacterFormState,
        originPippitAssetId: String?,
        croppedPippitAssetId: String?,
        hdAvatarUri: String?
    ): CreateCharacterResult {
        // 1) Basic validation
        if (state.avatarPath.isNullOrEmpty()) {
            // A null or empty avatar path fails before any request is built, and this check runs
            // first, so a form missing both avatar and name reports the avatar.
            throw IllegalArgumentException("创建角色失败，头像不能为空")
        }
        // Only an empty name is rejected here; a name made only of spaces passes and is truncated
        // later in buildCreateRequest.
        if (state.name.isEmpty()) {
            throw IllegalArgumentException("创建角色失败，角色名不能为空")
        }

        // 2) Build request
        val req = buildCreateRequest(state, originPippitAssetId, croppedPippitAssetId)
        // A null response becomes IllegalStateException, and exceptions thrown by the service
        // itself are not caught here, so they reach the caller unchanged.
        val rsp = dataFetchService.createCharacter(req)
            ?: throw IllegalStateException("创建角色失败，网络返回为空")

        // 当创建成功才打印成功日志
        BLog.info("CharacterRepository", "createCharacter success, rsp = $rsp")

        // 3) Parse result and fill fields not covered by parser
        val parsed = dataParser.parseCreateCharacter(rsp)
        // The parsed result is completed with values only the caller has: the parsed id as a
        // string (null if the parser gave none), the form's download URL and public flag, and the
        // HD avatar URI passed in, which replaces any avatar URL the parser set.
        return parsed.copy(
            characterId = parsed.id?.toString(),
            originUrl = state.downloadUrl,
            avatarUrl = hdAvatarUri,
            characterName = parsed.name,
            isPublic = state.isPublic
        )
    }

    override suspend fun deleteCharacter(characterId: String) {
        // A non-numeric id such as "abc" fails here, before logging or any network call.
        val id = characterId.toLongOrNull() ?: throw IllegalArgumentException("删除角色失败，角色ID无效")
        val req = CharacterEntityDeleteRequest(characterID = id)
        BLog.info("CharacterRepository", "deleteCharacter request: characterId=${characterId}")
        val rsp = dataFetchService.deleteCharacter(req) ?: throw IllegalStateException("删除角色失败，网络返回为空")
        // Checking the response is left to the parser; on success this method returns nothing.
        dataParser.checkDeleteCharacter(rsp)
    }

    override suspend fun updateCharacter(
        state: CreateCharacterFormState,
        originPippitAssetId: String?,
        croppedPippitAssetId: String?,
        hdAvatarUri: String?
    ): CreateCharacterResult {
        // Update needs an existing id, and a form without one is rejected before any network call.
        val characterId = state.characterId ?: throw IllegalArgumentException("更新角色失败，角色ID不能为空")

        BLog.info("CharacterRepository", "updateCharacter: fetching detail for $characterId")
        // The detail is fetched first because the update request copies the server's character,
        // and its URLs are fallbacks in the final result.
        val detailResult = getCharacterDetail(characterId)

        val character = detailResult.character
            ?: throw IllegalStateException("获取角色详情失败，角色数据为空")

        val req = buildUpdateRequest(state, character, originPippitAssetId, croppedPippitAssetId)

        // Unlike the other service calls, this one returns a Result, so its failures are handled
        // below instead of being thrown.
        val updateResult = dataFetchService.updateCharacter(req)
        // Both branches yield a CreateCharacterResult. When the server accepted the update but the
        // body has no usable character, both fetch the detail again, so the result reflects the
        // character after the update.
        val parsed = updateResult.fold(
            onSuccess = { rsp ->
                BLog.info("CharacterRepository", "updateCharacter success, rsp = $rsp")
                val safeParse = runCatching { dataParser.parseUpdateCharacter(rsp) }
                safeParse.recoverCatching { throwable ->
                    if (!isEmptyCharacterError(throwable)) {
                        // Any other parse failure is rethrown by recoverCatching and surfaces
                        // through getOrThrow.
                        throw throwable
                    }
                    BLog.warnf(
                        "CharacterRepository",
                        "updateCharacter response has no character data, fallback to detail",
                        throwable
                    )
                    getCharacterDetail(characterId)
                }.getOrThrow()
            },
            onFailure = { throwable ->
                if (isIgnorableError(throwable)) {
                    BLog.warnf(
                        "CharacterRepository",
                        "updateCharacter empty success response, fallback to detail",
                        throwable
                    )
                    getCharacterDetail(characterId)
                } else {
                    // A real failure is wrapped, with the original throwable kept as the cause.
                    throw IllegalStateException("更新角色失败，请重试", throwable)
                }
            }
        )

        // Form values win over the pre-update detail. For example, a null downloadUrl with a
        // detail originUrl keeps the detail's URL. The id is the form's, not the parsed one.
        return parsed.copy(
            characterId = characterId,
            originUrl = state.downloadUrl ?: detailResult.originUrl,
            avatarUrl = hdAvatarUri ?: detailResult.avatarUrl,
            characterName = parsed.name,
            isPublic = state.isPublic
        )
    }

    /**
     * Two cases count as a successful update with an unusable body: a NetworkException whose code
     * is the string "200", and a Gson syntax error reporting end of input, as an empty body gives.
     */
    private fun isIgnorableError(throwable: Throwable): Boolean {
        if (throwable is NetworkException && throwable.code == "200") {
            return true
        }
        return throwable is JsonSyntaxException && (throwable.message.orEmpty().contains("End of input", ignoreCase = true))
    }

    private fun isEmptyCharacterError(throwable: Throwable): Boolean {
        // This is matched by message text, not by type, so the wording must stay identical to the
        // text of the exception that is thrown.
        return throwable.message.orEmpty().contains("更新角色失败，角色信息为空")
    }

    /**
     * updateCharacter uses this both before sending the update and as its fallback after an empty
     * response.
     */
    suspend fun getCharacterDetail(characterId: String): CreateCharacterResult {
        val req = CharacterEntityDetailRequest(entityID = characterId.toLongOrNull() ?: 0L)
        val rsp = dataFetchService.getCharacterDetail(req)
            ?: throw IllegalStateException("获取角色详情失败，网络返回为空")
        return dataParser.parseCharacterDetail(rsp)
    }

    private fun buildCreateRequest(
        state: CreateCharacterFormState,
        originPippitAssetId: String?,
        croppedPippitAssetId: String?
    ): CharacterEntityCreateRequest {
        // The form's stored asset is kept and only its id is overwritten. That includes null, so a
        // null argument clears any id the form held.
        val originAgentAsset = (state.originAgentAsset ?: AgentAsset()).copy(
            pippitAssetID = originPippitAssetId
        )
        val cropAgentAsset = (state.cropAgentAsset ?: AgentAsset()).copy(
            pippitAssetID = croppedPippitAssetId
        )

        // Both entities start with an empty Entity, and the list always puts the original first
        // and the cropped one second.
        val entityOrigin = CharacterEntity(
            asset = originAgentAsset,
            entity = Entity(),
            entityType = 1  // ORIGINAL (原图)
        )
        val entityCropped = CharacterEntity(
            asset = cropAgentAsset,
            entity = Entity(),
            entityType = 2  // CROPPED (裁剪图)
        )

        // 在 extra 中添加 edit_type、tab_name、is_first_publish、enter_from、entrance_from 及 create_method
        val extraMap = mutableMapOf<String, String>()
        extraMap["edit_type"] = "remix"
        extraMap["tab_name"] = "remix"

        // A missing flag is sent as "0"; otherwise its toString form is sent.
        val isFirstPublish = state.isFirstPublish?.toString() ?: "0"
        extraMap["is_first_publish"] = isFirstPublish
        // Missing entry points are sent as empty strings rather than left out, unlike
        // create_method below.
        state.enterFrom?.let { extraMap["enter_from"] = it } ?: (extraMap.put("enter_from", ""))
        state.entranceFrom?.let { extraMap["entrance_from"] = it } ?: (extraMap.put("entrance_from", ""))
        resolveCreateMethod(state)?.let { extraMap["create_method"] = it }

        val character = Character(
            characterName = state.name.truncate(),
            characterEntitys = listOf(entityOrigin, entityCropped),
            bizType = BIZ_TYPE_CREATE_CHALLENGE,
            isPublic = state.isPublic,
            isDelete = false,
            extra = extraMap
        )
        return CharacterEntityCreateRequest(
            character = character,
            bizType = BIZ_TYPE_CREATE_CHALLENGE,
            isPublic = state.isPublic
        )
    }

    private fun resolveCreateMethod(state: CreateCharacterFormState): String? {
        // No method is sent when the origin asset already has a non-empty asset id and a source
        // type. Otherwise a blank createMethod such as "  " also gives null, so the key is
        // omitted.
        return if (state.originAgentAsset?.pippitAssetID?.isNotEmpty() == true && state.assetSourceType != null) {
            null
        } else {
            state.createMethod?.takeIf { it.isNotBlank() }
        }
    }

    private fun buildUpdateRequest(
        state: CreateCharacterFormState,
        character: Character,
        originPippitAssetId: String?,
        croppedPippitAssetId: String?
    ): CharacterEntityUpdateRequest {
        // Entities are replaced only when both new asset ids are non-empty. With one or none, the
        // server's entities are sent back as read.
        val updatedCharacterEntities = if (!originPippitAssetId.isNullOrEmpty() && !croppedPippitAssetId.isNullOrEmpty()) {
            val originAgentAsset = AgentAsset(pippitAssetID = originPippitAssetId)
            val croppedAgentAsset = AgentAsset(pippitAssetID = croppedPippitAssetId)

            // The new asset carries only the id, but the existing entity payload of the same type
            // is kept; if the server has no entity of that type, the payload is null.
            val originEntity = CharacterEntity(
                asset = originAgentAsset,
                entity = character.characterEntitys?.find { it.entityType == 1 }?.entity,
                entityType = 1  // ORIGINAL (原图)
            )

            val croppedEntity = CharacterEntity(
                asset = croppedAgentAsset,
                entity = character.characterEntitys?.find { it.entityType == 2 }?.entity,
                entityType = 2  // CROPPED (裁剪图)
            )

            listOf(originEntity, croppedEntity)
        } else {
            character.characterEntitys
        }

        // 在 extra 中添加 edit_type、tab_name、is_first_publish
        val isFirstPublish = state.isFirstPublish?.toString() ?: "0"
        // Unlike create, no enter_from, entrance_from or create_method is set, and this map
        // replaces the character's existing extra entirely.
        val extraMap = mutableMapOf<String, String>()
        extraMap["edit_type"] = "remix"
        extraMap["tab_name"] = "remix"
        extraMap["is_first_publish"] = isFirstPublish
        val finalExtra = extraMap

        // copy keeps every other field of the fetched character as it was, for example isDelete.
        val updatedCharacter = character.copy(
            characterName = state.name.truncate(),
            characterEntitys = updatedCharacterEntities,
            bizType = BIZ_TYPE_CREATE_CHALLENGE,
            isPublic = state.isPublic,
            extra = finalExtra
        )

        return CharacterEntityUpdateRequest(characterEntity = updatedCharacter)
    }

    fun release() {
        // no-op
    }

    companion object {
        /**
         * Create sends this on both the character and the request, while update sets it on the
         * character only.
         */
        private const val BIZ_TYPE_CREATE_CHALLENGE = "challenge"
    }
}
