/*
 * Wraps a data-fetch service and a response parser to list, create, update and delete the user's
 * real-person characters. Create and update pick an async or a sync service call depending on
 * whether an async operation is running. Create, update and delete then re-fetch the character
 * list to refresh the cache, and a failed refresh never undoes a success.
 * createOrUpdateRealPersonCharacter picks create or update from the first listed character.
 */
package com.bytedance.dreamina.storyimpl.recorder.repo

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityDeleteRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.RealPersonCharacterCreateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.RealPersonCharacterUpdateRequest
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.bytedance.dreamina.storyimpl.creation.truncate
import com.mimenix.log.BLog

/**
 * Holds no state of its own: every network call and cache action goes through dataFetchService,
 * and dataParser only converts or checks sync responses.
 */
class RealPersonCharacterRepositoryImpl(
    private val dataFetchService: RealPersonCharacterDataFetchService,
    private val dataParser: RealPersonCharacterDataParser
) : IRealPersonCharacterRepository {

    companion object {}

    /**
     * Satisfies the interface by delegating, so every list request also gets the request and count
     * log lines.
     */
    override suspend fun listRealPersonCharacters(): List<Character> = getMyRealPersonCharacter()

    suspend fun getMyRealPersonCharacter(): List<Character> {
        BLog.c("RealPersonCharacterRepo", "getMyRealPersonCharacter request")

        return dataFetchService.loadRealPersonCharacters()
            .also { list ->
                BLog.c("RealPersonCharacterRepo", "getMyRealPersonCharacter success, count=${list.size}")
            }
    }

    override suspend fun createRealPersonCharacter(
        videoUrl: String,
        name: String,
        isPublic: Boolean,
        params: TrackingParams
    ): Character {
        // A blank URL fails before any request is built or logged, so nothing reaches the network.
        if (videoUrl.isEmpty()) {
            throw IllegalArgumentException("创建真人角色失败，视频URL不能为空")
        }

        // 裁剪名称
        val truncatedName = name.truncate()

        // Create always sends an empty description string, while update sends null for the same
        // field.
        val request = RealPersonCharacterCreateRequest(
            portraitVideoUrl = videoUrl,
            characterName = truncatedName,
            characterDesc = "",
            isPublic = isPublic
        )

        BLog.c("RealPersonCharacterRepo", "createRealPersonCharacter request: videoUrl=$videoUrl, name=$truncatedName, isPublic=$isPublic, trackingParams=$params")

        // 根据异步任务状态决定走异步还是同步
        val result = if (dataFetchService.isAsyncOperationRunning()) {
            // While an async operation is running, the async variant yields the Character
            // directly, with no null check and no parser step.
            dataFetchService.createRealPersonCharacterAsync(request, params)
        } else {
            // A null sync response aborts with IllegalStateException before the cache refresh, so
            // a failed create leaves the list untouched.
            val response = dataFetchService.createRealPersonCharacter(request, params)
                ?: throw IllegalStateException("创建真人角色失败，网络返回为空")

            dataParser.parseCreateResponse(response)
        }

        // 创建成功后重新拉取列表，确保缓存更新
        runCatching { dataFetchService.getRealPersonCharacters() }
            .onFailure { e ->
                BLog.c("RealPersonCharacterRepo", "createRealPersonCharacter: 刷新角色缓存失败", e)
                // 不抛出异常，因为创建本身已经成功
            }

        // The refresh above has already been attempted. A refresh failure was only logged, so the
        // caller still gets the new Character even if the cached list is stale.
        return result.also { character ->
            BLog.c("RealPersonCharacterRepo", "createRealPersonCharacter success, characterId=${character.characterID}")
        }
    }

    /**
     * 创建或更新真人角色
     *
     * @param videoUrl 视频URL
     * @param name 角色名称
     * @param isPublic 是否公开
     * @return 创建或更新后的真人角色
     */
    suspend fun createOrUpdateRealPersonCharacter(
        videoUrl: String,
        name: String,
        isPublic: Boolean,
        params: TrackingParams
    ): Character {
        // The URL is checked here as well as in create, because the update branch accepts a null
        // or empty URL.
        if (videoUrl.isEmpty()) {
            throw IllegalArgumentException("创建或更新真人角色失败，视频URL不能为空")
        }

        // 1. 先通过list方法查询是否存在真人角色
        val existingCharacter = getMyRealPersonCharacter().firstOrNull()
        // Only the first listed character counts. An empty list gives null and then 0L, so the
        // create path runs, while a list whose first id is 42 takes the update path with id 42.
        val characterId = existingCharacter?.characterID ?: 0L

        // 裁剪名称（在分支前统一处理）
        val truncatedName = name.truncate()

        // 2. 如果不存在，调用创建接口
        return if (characterId == 0L) {
            BLog.c("RealPersonCharacterRepo", "createOrUpdateRealPersonCharacter: 不存在角色，执行创建")
            // The name is already truncated here, and createRealPersonCharacter applies truncate
            // to it a second time.
            createRealPersonCharacter(videoUrl, truncatedName, isPublic, params)
        } else {
            // 3. 如果存在，调用更新接口
            BLog.c("RealPersonCharacterRepo", "createOrUpdateRealPersonCharacter: 已存在角色，执行更新, characterId=$characterId")
            // Unlike createRealPersonCharacter, this path sends all three values, none null, to
            // the update request.
            updateRealPersonCharacter(characterId, videoUrl, truncatedName, isPublic, params)
        }

    }

    override suspend fun updateRealPersonCharacter(
        characterId: Long,
        videoUrl: String?,
        name: String?,
        isPublic: Boolean?,
        params: TrackingParams
    ): Character {
        // Because ids of zero or below are rejected, 0L is free to act as the "no character"
        // sentinel in createOrUpdateRealPersonCharacter.
        if (characterId <= 0L) {
            throw IllegalArgumentException("更新真人角色失败，角色ID无效")
        }

        // 裁剪名称
        val truncatedName = name?.truncate()

        // Null arguments are passed into the request unchanged, and the description is always
        // null.
        val request = RealPersonCharacterUpdateRequest(
            portraitVideoUrl = videoUrl,
            characterName = truncatedName,
            characterDesc = null,
            isPublic = isPublic,
            characterID = characterId
        )

        BLog.c("RealPersonCharacterRepo", "updateRealPersonCharacter request: characterId=$characterId, videoUrl=$videoUrl, name=$truncatedName, isPublic=$isPublic, trackingParams=$params")

        // 根据异步任务状态决定走异步还是同步
        val result = if (dataFetchService.isAsyncOperationRunning()) {
            // This mirrors create: the async variant returns a Character itself and skips
            // parseUpdateResponse.
            dataFetchService.updateRealPersonCharacterAsync(request, params)
        } else {
            val response = dataFetchService.updateRealPersonCharacter(request, params)
                ?: throw IllegalStateException("更新真人角色失败，网络返回为空")

            // Only the sync path goes through the parser.
            dataParser.parseUpdateResponse(response)
        }

        // 更新成功后重新拉取列表，确保缓存更新
        runCatching { dataFetchService.getRealPersonCharacters() }
            .onFailure { e ->
                BLog.c("RealPersonCharacterRepo", "updateRealPersonCharacter: 刷新角色缓存失败", e)
                // 不抛出异常，因为更新本身已经成功
            }

        return result.also { character ->
            BLog.c("RealPersonCharacterRepo", "updateRealPersonCharacter success, characterId=${character.characterID}")
        }
    }

    /**
     * 删除真人角色
     *
     * @param characterId 角色ID
     * @throws IllegalArgumentException 如果characterId无效
     * @throws IllegalStateException 如果网络返回为空
     */
    override suspend fun deleteRealPersonCharacter(characterId: Long) {
        // The id is checked before any request is built.
        if (characterId <= 0L) {
            throw IllegalArgumentException("删除真人角色失败，角色ID无效")
        }

        val request = CharacterEntityDeleteRequest(
            characterID = characterId
        )

        BLog.c("RealPersonCharacterRepo", "deleteRealPersonCharacter request: characterId=$characterId")

        // A null response throws before validation and refresh, so the cache is not touched.
        val response = dataFetchService.deleteRealPersonCharacter(request)
            ?: throw IllegalStateException("删除真人角色失败，网络返回为空")

        // If this validation throws, the exception propagates and the list refresh below never
        // runs.
        dataParser.validateDeleteResponse(response)

        // 删除成功后重新拉取列表，确保缓存更新
        runCatching { dataFetchService.getRealPersonCharacters() }
            .onFailure { e ->
                BLog.c("RealPersonCharacterRepo", "deleteRealPersonCharacter: 刷新角色缓存失败", e)
                // 不抛出异常，因为删除本身已经成功
                // 但是需要重置缓存，避免使用过期的数据
                dataFetchService.resetCache()
            }

        // If the refresh failed, resetCache has already run. This differs from create and update,
        // where a failed refresh leaves the old cache in place.
        BLog.c("RealPersonCharacterRepo", "deleteRealPersonCharacter success, characterId=$characterId")
    }
}
