/*
 * Implements the real-person role API by building the intents that open the character selection,
 * creation, edit and recorder screens, and by turning those screens' activity results back into
 * RealPersonRoleInfo, EditableRoleInfo or an edit outcome. Callers first get an intent from one of
 * the create methods, start it, and then pass the resultCode and data Intent to the matching parse
 * method. parseEditOutcome hands off to parseEditableRoleResult, which in turn calls
 * parseRealPersonRoleResult for the user's own real-person characters. When a result carries no
 * usable id, the code falls back to loading the character list and taking its first entry.
 * Visibility changes and deletions go to the character repositories or to
 * RemixCharacterDeleteNotifier.
 */
package com.bytedance.dreamina.storyimpl.spi

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.bytedance.dreamina.storyapi.EditableRoleEditOutcome
import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.dreamina.storyapi.RealPersonGeneratedRoleImage
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.dreamina.storyapi.RealPersonRoleInfo
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterActivity
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterMode
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterResult
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterSelectionActivity
import com.bytedance.dreamina.storyimpl.creation.PreCreateCharacterAvatarData
import com.bytedance.dreamina.storyimpl.creation.truncate
import com.bytedance.dreamina.storyimpl.creation.data.CharacterDataFetchService
import com.bytedance.dreamina.storyimpl.creation.data.CreateCharacterRepositoryFactory
import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderActivity
import com.bytedance.dreamina.storyimpl.recorder.repo.RealPersonCharacterDataFetchService
import com.bytedance.dreamina.storyimpl.recorder.repo.RealPersonCharacterDataParser
import com.bytedance.dreamina.storyimpl.service.PPRoleService
import com.bytedance.dreamina.storyimpl.util.RemixCharacterDeleteNotifier
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.ext.setExtra
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class RealPersonRoleApiImpl : RealPersonRoleApi {

    private val parser = lazy { RealPersonCharacterDataParser() }

    override fun isRoleAvailable(roleId: String): Boolean {
        return RemixCharacterDeleteNotifier.isDeleted(roleId)
    }

    /**
     * Runs the load with forceRemote false on the IO dispatcher; any failure comes back as null
     * because fetchFirstRoleFromCacheOrRemote logs the error and swallows it.
     */
    override suspend fun fetchCurrentRealPersonRole(): RealPersonRoleInfo? {
        return withContext(Dispatchers.IO) {
            fetchFirstRoleFromCacheOrRemote(forceRemote = false)
        }
    }

    /**
     * Passes hideRecordMethod false and, through createIntentWithFlag, null extraParams, so the
     * video-agent check cannot match and the selection screen shows all three creation methods.
     */
    override fun createIntent(context: Context): Intent {
        return createIntentWithFlag(context, hideRecordMethod = false)
    }

    /**
     * 创建角色相关Intent
     *
     * @param context 上下文
     * @param hideRecordMethod 是否隐藏录制方式
     * @return Intent
     */
    override fun createIntentWithFlag(context: Context, hideRecordMethod: Boolean): Intent {
        return createIntentWithFlagAndOptions(
            context = context,
            hideRecordMethod = hideRecordMethod,
            extraParams = null
        )
    }

    override fun createIntentWithFlagAndOptions(
        context: Context,
        hideRecordMethod: Boolean,
        extraParams: Map<String, Any?>?
    ): Intent {
        // The video-agent or smart-ad-edit check is tested before hideRecordMethod, so it wins:
        // extraParams {"entry_id": " Video_Agent "} with hideRecordMethod true still yields only
        // RECORD.
        val isVideoAgentOrSmartAdEdit = isVideoAgentOrSmartAdEdit(extraParams)
        val visibleMethods = when {
            isVideoAgentOrSmartAdEdit ->
                setOf(com.bytedance.dreamina.storyimpl.creation.CreateMethod.RECORD)
            hideRecordMethod ->
                setOf(
                    com.bytedance.dreamina.storyimpl.creation.CreateMethod.UPLOAD_IMAGE,
                    com.bytedance.dreamina.storyimpl.creation.CreateMethod.AI_GENERATE
                )
            else -> setOf(
                com.bytedance.dreamina.storyimpl.creation.CreateMethod.RECORD,
                com.bytedance.dreamina.storyimpl.creation.CreateMethod.UPLOAD_IMAGE,
                com.bytedance.dreamina.storyimpl.creation.CreateMethod.AI_GENERATE
            )
        }
        BLog.info(
            "RealPersonRoleApiImpl",
            "buildCreateRoleIntent: hideRecordMethod=$hideRecordMethod, visibleMethods=${visibleMethods.map { it.value }}"
        )
        return CreateCharacterSelectionActivity.createIntent(
            context = context,
            source = com.bytedance.dreamina.storyimpl.widget.input.mvi.CharacterCreateEntrySource.CHARACTER_PANEL_HEADER,
            visibleMethods = visibleMethods
        ).apply {
            // Both calls write under the same key "extra_report_params". The params are copied
            // into a HashMap so that putExtra takes a Serializable value.
            extraParams?.let { params ->
                setExtra("extra_report_params", params)
                putExtra("extra_report_params", HashMap(params))
            }
        }
    }

    /**
     * Settings-entry aliases are checked first, then edit-type aliases, and both are compared as
     * trimmed, lower-cased text.
     */
    private fun isVideoAgentOrSmartAdEdit(extraParams: Map<String, Any?>?): Boolean {
        // Only the first alias with a non-blank value counts. With "settingsEntryId" = "home" and
        // "entry_id" = "video_agent", the result is "home", so this check does not match.
        val settingsEntryId = findFirstNonBlankValue(
            extraParams,
            "settingsEntryId",
            "settings_entry_id",
            "entryId",
            "entry_id"
        )
        if (settingsEntryId == "video_agent") return true

        val editType = findFirstNonBlankValue(
            extraParams,
            "edit_type",
            "editType",
            "generate_edit_type",
            "generateEditType"
        )
        return editType == "smart_ad_edit"
    }

    /**
     * Values are compared through toString, so non-string values such as enums or numbers match by
     * their text. A key with a null or whitespace-only value is skipped and the next alias is
     * tried. Returns null when params is null or no alias has a value.
     */
    private fun findFirstNonBlankValue(params: Map<String, Any?>?, vararg keys: String): String? {
        if (params == null) return null
        for (key in keys) {
            val normalized = params[key]?.toString()?.trim()?.lowercase(Locale.ROOT)
            if (!normalized.isNullOrEmpty()) {
                return normalized
            }
        }
        return null
    }

    /**
     * Keys are lower-cased but not trimmed, and unknown keys are dropped. When nothing is
     * recognised, including an empty set, all three methods are shown. For example, {"Record",
     * "foo"} gives only RECORD, while {"foo"} gives all three.
     */
    fun buildCreateRoleIntentFromKeys(
        context: Context,
        visibleMethodKeys: Set<String>
    ): Intent {
        val visibleMethods = visibleMethodKeys
            .mapNotNull { key ->
                when (key.lowercase(Locale.ROOT)) {
                    "record" -> com.bytedance.dreamina.storyimpl.creation.CreateMethod.RECORD
                    "upload_image", "uploadimage" -> com.bytedance.dreamina.storyimpl.creation.CreateMethod.UPLOAD_IMAGE
                    "aigenerate", "ai_generate" -> com.bytedance.dreamina.storyimpl.creation.CreateMethod.AI_GENERATE
                    else -> null
                }
            }
            .toSet()
            .ifEmpty {
                setOf(
                    com.bytedance.dreamina.storyimpl.creation.CreateMethod.RECORD,
                    com.bytedance.dreamina.storyimpl.creation.CreateMethod.UPLOAD_IMAGE,
                    com.bytedance.dreamina.storyimpl.creation.CreateMethod.AI_GENERATE
                )
            }

        return CreateCharacterSelectionActivity.createIntent(
            context = context,
            source = com.bytedance.dreamina.storyimpl.widget.input.mvi.CharacterCreateEntrySource.CHARACTER_PANEL_HEADER,
            visibleMethods = visibleMethods
        )
    }

    /**
     * Unlike createIntentWithFlagAndOptions, extraParams here is only attached to the intent; it
     * does not change which methods are visible.
     */
    override fun createIntentWithOptions(
        context: Context,
        visibleMethodKeys: Set<String>,
        extraParams: Map<String, Any?>?
    ): Intent {
        return buildCreateRoleIntentFromKeys(context, visibleMethodKeys).apply {
            extraParams?.let { params ->
                setExtra("extra_report_params", params)
                putExtra("extra_report_params", HashMap(params))
            }
        }
    }

    /**
     * The manage entry opens the same selection screen with recording as the only method.
     */
    override fun createManageIntent(context: Context): Intent {
        return buildRecordOnlyIntent(context)
    }

    override fun createGeneratedImageIntent(context: Context, image: RealPersonGeneratedRoleImage): Intent {
        val normalizedImageUrl = image.imageUrl.nullIfEmpty()
        val normalizedAssetId = image.sourceAssetId?.nullIfEmpty()
        val normalizedRemoteAssetId = image.remoteAssetSourceId?.nullIfEmpty()
        val normalizedPippitAssetId = image.pippitAssetId?.nullIfEmpty()
        // sourceAssetId takes priority over remoteAssetSourceId; ids that are empty strings are
        // treated as absent.
        val preCreateRemoteAssetId = normalizedAssetId ?: normalizedRemoteAssetId
        // Source type is 3 when sourceAssetId is present. Otherwise, with only a remote id, it is
        // remoteAssetSourceType or 6 when that is null. With neither id it is null.
        val preCreateRemoteAssetSourceType = when {
            normalizedAssetId != null -> 3
            normalizedRemoteAssetId != null -> image.remoteAssetSourceType ?: 6
            else -> null
        }
        // The remote url is filled only when some asset id or pippit id exists and the image url
        // is non-empty. An image url with no ids gives url "", and the url is then carried only in
        // localPath.
        val remoteAssetUrl = if (
            (preCreateRemoteAssetId != null || normalizedPippitAssetId != null) &&
            normalizedImageUrl != null
        ) {
            normalizedImageUrl.orEmpty()
        } else {
            ""
        }
        // The generated image has no known md5, size, duration or file name, so those get null or
        // zero. Missing width or height becomes 0.
        val preCreateAvatarData = PreCreateCharacterAvatarData(
            localPath = normalizedImageUrl.orEmpty(),
            fileType = "image",
            md5 = null,
            size = 0L,
            width = image.width ?: 0,
            height = image.height ?: 0,
            fileName = null,
            duration = 0L,
            assetId = preCreateRemoteAssetId,
            pippitAssetId = normalizedPippitAssetId,
            assetSourceType = preCreateRemoteAssetSourceType,
            url = remoteAssetUrl
        )
        return CreateCharacterActivity.createIntent(
            context = context,
            prefillData = preCreateAvatarData,
            enterFrom = "create_character_entrance_upload",
            pageFrom = "asset_ai_generate_character",
            entranceFrom = "asset_ai_generate_character",
            isGeneratedPrefillCreate = true,
            characterType = ""
        )
    }

    override fun createRoleIntent(context: Context, info: RealPersonRoleInfo): Intent {
        // This cast throws IllegalArgumentException for any context that is not an
        // AppCompatActivity, for example an application context.
        val activity = context as? AppCompatActivity
            ?: throw IllegalArgumentException("Context 必须是 AppCompatActivity")
        // A personId that is not numeric becomes a null characterId, and the name is shortened
        // with truncate before it reaches the recorder.
        return PPRoleService.buildRecorderIntent(
            activity = activity,
            characterId = info.personId.toLongOrNull(),
            avatarUrl = info.avatarUrl,
            name = info.personName.truncate(),
            isPublic = info.isPublic,
            originUrl = info.originUrl
        )
    }

    override fun createEditableRoleIntent(context: Context, info: EditableRoleInfo): Intent {
        val activity = context as? AppCompatActivity
            ?: throw IllegalArgumentException("Context 必须是 AppCompatActivity")
        // The user's own real-person characters reopen the recorder. Any other character opens
        // CreateCharacterActivity in EDIT mode with isPublic defaulting to true and a
        // characterType derived from extras.
        return if (info.isMyPersonCharacter) {
            PPRoleService.buildRecorderIntent(
                activity = activity,
                characterId = info.id.toLongOrNull(),
                avatarUrl = info.avatarUrl,
                name = info.name.truncate(),
                isPublic = info.isPublic,
                originUrl = info.originUrl
            )
        } else {
            CreateCharacterActivity.createIntent(
                context = activity,
                prefillData = null,
                characterId = info.id,
                mode = CreateCharacterMode.EDIT,
                editCharacterName = info.name.truncate(),
                editCharacterAvatarUrl = info.avatarUrl,
                editCharacterOriginUrl = info.originUrl,
                entranceFrom = "remix_detail",
                isPublic = info.isPublic ?: true,
                characterType = resolveRoleSourceType(info.extras)
            )
        }
    }

    /**
     * Order of checks: a non-OK code gives null, then an upload or AI-generate method gives null,
     * then the result is read from CreateCharacterActivity and, if that gives nothing, from
     * StoryRecorderActivity. Only when neither yields an id does the list fetch run.
     */
    override suspend fun parseRealPersonRoleResult(resultCode: Int, data: Intent?): RealPersonRoleInfo? {
        if (resultCode != Activity.RESULT_OK) return null
        val isRealPersonRoleResult = isRealPersonResult(resultCode, data)
        // Upload-image and AI-generate results are not real-person creations, so they return null
        // and never replace the stored real-person role.
        if (!isRealPersonRoleResult) {
            BLog.info("RealPersonRoleApiImpl", "非真人角色创建结果，不更新我的真人角色")
            return null
        }

        val result = CreateCharacterActivity.parseResult(data)
            ?: StoryRecorderActivity.parseResult(data)
        val directRole = result?.toRealPersonRoleInfo()
        if (directRole != null) {
            return directRole
        }

        BLog.warn("RealPersonRoleApiImpl", "创建结果缺失，兜底拉取我的真人角色列表")
        // The fallback uses the same loader as fetchRealPersonRoleInfo with forceRemote true and
        // returns the first character in the list, or null on failure or an empty list.
        return withContext(Dispatchers.IO) {
            fetchFirstRoleFromCacheOrRemote(forceRemote = true)
        }
    }

    /**
     * A missing or unrecognised "extra_selected_method" counts as real-person; only an explicit
     * UPLOAD_IMAGE or AI_GENERATE makes this false.
     */
    override fun isRealPersonResult(resultCode: Int, data: Intent?): Boolean {
        if (resultCode != Activity.RESULT_OK) return false
        val selectedMethod = parseSelectedMethod(data)
        return selectedMethod !in setOf(
            com.bytedance.dreamina.storyimpl.creation.CreateMethod.UPLOAD_IMAGE,
            com.bytedance.dreamina.storyimpl.creation.CreateMethod.AI_GENERATE
        )
    }

    override suspend fun parseEditableRoleResult(
        resultCode: Int,
        data: Intent?,
        original: EditableRoleInfo
    ): EditableRoleInfo? {
        if (resultCode != Activity.RESULT_OK) return null
        // Characters that are not the user's own are rebuilt from the CreateCharacterActivity
        // result merged over the original. A missing result counts as no change and returns null.
        if (!original.isMyPersonCharacter) {
            val result = CreateCharacterActivity.parseResult(data) ?: return null
            // The id prefers the numeric result.id, then a non-empty characterId, then the
            // original id. The name follows the same pattern with name, characterName and the
            // original name.
            val resolvedId = result.id?.toString()
                ?: result.characterId?.nullIfEmpty()
                ?: original.id
            val resolvedName = result.name?.nullIfEmpty()
                ?: result.characterName?.nullIfEmpty()
                ?: original.name
            val resolvedAvatar = resolveRoleTitle(result, original)
            // originUrl falls back through the original's originUrl to the resolved avatar, and
            // can end up as "" when no image is known at all.
            val resolvedOrigin = result.originUrl?.nullIfEmpty()
                ?: original.originUrl?.nullIfEmpty()
                ?: resolvedAvatar.nullIfEmpty()
            // Result extras override original extras with the same key. is_public is rewritten
            // only when the result reports visibility, and is_my_person_character is forced to
            // "0".
            val mergedExtras = (original.extras.orEmpty() + result.extras.orEmpty()).toMutableMap().apply {
                result.isPublic?.let { put("is_public", if (it) "1" else "0") }
                put("is_my_person_character", "0")
            }
            return EditableRoleInfo(
                id = resolvedId,
                name = resolvedName.truncate(),
                avatarUrl = resolvedAvatar,
                originUrl = resolvedOrigin,
                isPublic = result.isPublic ?: original.isPublic,
                isMyPersonCharacter = false,
                extras = mergedExtras.takeIf { it.isNotEmpty() }
            )
        }
        val deletedId = StoryRecorderActivity.parseDeletedId(data)
        // Only a positive deleted id that equals the original id as a string counts as deletion of
        // this role. That case returns null, so no updated info is produced.
        if (deletedId > 0 && deletedId.toString() == original.id) {
            BLog.info("RealPersonRoleApiImpl", "parseEditableRoleResult: role deleted, id=$deletedId")
            return null
        }
        // This delegates to parseRealPersonRoleResult, so an upload or AI-generate method, or a
        // failed fallback fetch, also gives null here. originUrl is kept from the original, not
        // taken from the result.
        val result = parseRealPersonRoleResult(resultCode, data) ?: return null
        // is_public is removed from extras when the result has no visibility, so an older value
        // does not stay behind.
        val mergedExtras = mergeRoleExtras(
            original.extras,
            isMyPersonCharacter = true,
            isPublic = result.isPublic
        )
        return EditableRoleInfo(
            id = result.personId,
            name = result.personName,
            avatarUrl = result.avatarUrl,
            originUrl = original.originUrl,
            isPublic = result.isPublic,
            isMyPersonCharacter = true,
            extras = mergedExtras
        )
    }

    /**
     * When the visibility already matches, the same instance is returned with no repository call.
     */
    override suspend fun saveEditableRole(info: EditableRoleInfo, isPublic: Boolean): EditableRoleInfo {
        return withContext(Dispatchers.IO) {
            if (info.isPublic == isPublic) {
                return@withContext info
            }
            if (info.isMyPersonCharacter) {
                // A non-numeric id throws IllegalArgumentException before any update is sent. Own
                // characters go to the real-person repository; all others go to
                // CharacterDataFetchService.
                val roleId = info.id.toLongOrNull()
                    ?: throw IllegalArgumentException("更新角色可见性失败，角色ID无效")
                CreateCharacterRepositoryFactory.getRealPersonCharacterRepository()
                    .updateRealPersonCharacter(roleId, isPublic = isPublic)
            } else {
                val roleId = info.id.toLongOrNull()
                    ?: throw IllegalArgumentException("更新角色可见性失败，角色ID无效")
                CharacterDataFetchService.updateCharacterVisibility(roleId, isPublic)
            }
            // After the update succeeds, the copy carries the new flag both in isPublic and as "1"
            // or "0" under is_public in extras.
            val mergedExtras = info.extras.orEmpty() + ("is_public" to if (isPublic) "1" else "0")
            info.copy(
                isPublic = isPublic,
                extras = mergedExtras.takeIf { it.isNotEmpty() }
            )
        }
    }

    override suspend fun parseEditOutcome(
        resultCode: Int,
        data: Intent?,
        original: EditableRoleInfo?
    ): EditableRoleEditOutcome {
        // Decision order: a non-OK code means Cancelled; no original means a new creation; a
        // deleted id equal to the original id means Deleted; otherwise the parsed edit gives
        // Updated, or Cancelled when it is null.
        if (resultCode != Activity.RESULT_OK) {
            return EditableRoleEditOutcome.Cancelled
        }
        if (original == null) {
            // With no original, the result is treated as a fresh real-person creation, and any
            // parse failure becomes Cancelled rather than an error.
            val created = parseRealPersonRoleResult(resultCode, data) ?: return EditableRoleEditOutcome.Cancelled
            return EditableRoleEditOutcome.Updated(
                EditableRoleInfo(
                    id = created.personId,
                    name = created.personName,
                    avatarUrl = created.avatarUrl,
                    originUrl = created.originUrl,
                    isPublic = created.isPublic,
                    isMyPersonCharacter = true,
                    extras = mergeRoleExtras(null, isMyPersonCharacter = true, isPublic = created.isPublic)
                )
            )
        }

        // Own characters read the deleted id from the recorder result, ignoring values of 0 or
        // below. Other characters read the string extra "extra_deleted_role_id".
        val deletedId = if (original.isMyPersonCharacter) {
            StoryRecorderActivity.parseDeletedId(data)
                .takeIf { it > 0 }
                ?.toString()
        } else {
            data?.getStringExtra("extra_deleted_role_id")
        }
        if (deletedId == original.id) {
            return EditableRoleEditOutcome.Deleted(deletedId)
        }

        val updated = parseEditableRoleResult(resultCode, data, original)
        return updated?.let(EditableRoleEditOutcome::Updated) ?: EditableRoleEditOutcome.Cancelled
    }

    /**
     * Deletion here only notifies RemixCharacterDeleteNotifier; no repository call is made by this
     * method.
     */
    override fun deleteRole(roleId: String) {
        RemixCharacterDeleteNotifier.notifyDeleted(roleId)
    }

    override suspend fun parseRoleSelectResult(resultCode: Int, data: Intent?): EditableRoleInfo? {
        if (resultCode != Activity.RESULT_OK) return null
        // A selection result is converted by toEditableRoleInfo, which returns null when neither
        // an id nor an image url can be found.
        val result = CreateCharacterActivity.parseResult(data) ?: return null
        return toEditableRoleInfo(result)
    }

    override suspend fun fetchRealPersonRoleInfo(): RealPersonRoleInfo? {
        return withContext(Dispatchers.IO) {
            fetchFirstRoleFromCacheOrRemote(forceRemote = true)
        }
    }

    /**
     * Only the first character in the loaded list is used. An empty list, a character without an
     * id, or any exception while loading or mapping all give null, and exceptions are logged
     * first.
     */
    suspend fun fetchFirstRoleFromCacheOrRemote(forceRemote: Boolean): RealPersonRoleInfo? {
        return runCatching {
            RealPersonCharacterDataFetchService.loadRealPersonCharacters(forceRemote = forceRemote)
                .firstOrNull()
                ?.toRoleInfoFromCharacter()
        }.onFailure { error ->
            BLog.logThrowableWithMessage("RealPersonRoleApiImpl", "获取真人角色失败", error)
        }.getOrNull()
    }

    private fun buildRecordOnlyIntent(context: Context): Intent {
        val visibleMethods = setOf(
            com.bytedance.dreamina.storyimpl.creation.CreateMethod.RECORD
        )
        return CreateCharacterSelectionActivity.createIntent(
            context = context,
            source = com.bytedance.dreamina.storyimpl.widget.input.mvi.CharacterCreateEntrySource.CHARACTER_PANEL_HEADER,
            visibleMethods = visibleMethods
        )
    }

    /**
     * The extra matches either the enum constant's name or its value field, so both spellings
     * work. An unknown string or a missing extra gives null.
     */
    private fun parseSelectedMethod(data: Intent?): com.bytedance.dreamina.storyimpl.creation.CreateMethod? {
        return data
            ?.getStringExtra("extra_selected_method")
            ?.let { methodValue ->
                com.bytedance.dreamina.storyimpl.creation.CreateMethod.values().firstOrNull { method ->
                    method.name == methodValue || method.value == methodValue
                }
            }
    }

    private fun CreateCharacterResult.toRealPersonRoleInfo(): RealPersonRoleInfo? {
        // Returns null when there is neither a numeric id nor a non-empty characterId, which lets
        // parseRealPersonRoleResult fall back to fetching the list.
        val id = id?.toString()
            ?: characterId?.nullIfEmpty()
            ?: return null
        // The avatar prefers avatarUrl, then the local avatarPath, then originUrl. originUrl is
        // not checked for emptiness at this step, and "" is the final default.
        var avatarUrl = this.avatarUrl?.nullIfEmpty()
            ?: avatarPath?.nullIfEmpty()
            ?: originUrl
            ?: ""
        val name = name?.nullIfEmpty()
            ?: characterName?.nullIfEmpty()
            ?: ""

        return RealPersonRoleInfo(
            id = id,
            name = name.truncate(),
            avatarUrl = avatarUrl,
            originUrl = originUrl?.nullIfEmpty(),
            isPublic = isPublic
        )
    }

    /**
     * The first extras entry that normalises to a known kind wins, checked in the order listed;
     * "upload" is the default. For example, {"asset_character_type":"x","create_method":"
     * Real_Person "} gives "real".
     */
    private fun resolveRoleSourceType(extras: Map<String, String>?): String {
        val candidates = listOf(
            extras?.get("asset_character_type"),
            extras?.get("create_method"),
            extras?.get("method"),
            extras?.get("source_type"),
            extras?.get("source")
        )
        return candidates.firstNotNullOfOrNull { normalizeMethodKey(it) } ?: "upload"
    }

    /**
     * Values are trimmed and lower-cased, and blank values give null. Branches are tested top to
     * bottom, so "record" maps to "real" and "direct_upload_v2" maps to "upload". An unmatched
     * value gives null so the caller tries the next candidate.
     */
    private fun normalizeMethodKey(value: String?): String? {
        val normalized = value?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() } ?: return null
        return when {
            normalized == "real" ||
                normalized.contains("real_person") ||
                normalized.contains("realperson") ||
                normalized == "record" -> "real"

            normalized == "upload" ||
                normalized == "uploadimage" ||
                normalized == "directupload" ||
                normalized.contains("direct_upload") ||
                normalized.contains("upload_image") ||
                normalized.contains("image_upload") -> "upload"

            normalized == "" ||
                normalized == "" ||
                "ai_generate" in normalized ||
                "aigenerate" in normalized ||
                normalized.contains("prompt") -> ""

            normalized == "preset" ||
                normalized == "" ||
                normalized == "" ||
                normalized == "recommend" ||
                normalized == "recommended" ||
                normalized == "public" -> "preset"

            else -> null
        }
    }

    /**
     * is_my_person_character is always written, so the map is never empty and this never returns
     * null. is_public is written as "1" or "0" when known and removed when isPublic is null.
     */
    private fun mergeRoleExtras(
        original: Map<String, String>?,
        isMyPersonCharacter: Boolean,
        isPublic: Boolean?
    ): Map<String, String>? {
        val merged = original.orEmpty().toMutableMap()
        merged["is_my_person_character"] = if (isMyPersonCharacter) "1" else "0"
        if (isPublic != null) {
            merged["is_public"] = if (isPublic) "1" else "0"
        } else {
            merged.remove("is_public")
        }
        return merged.takeIf { it.isNotEmpty() }
    }

    private fun Character.toRoleInfoFromCharacter(): RealPersonRoleInfo? {
        // A character without characterID is skipped entirely, which makes
        // fetchFirstRoleFromCacheOrRemote return null for it.
        val characterId = characterID?.toString() ?: return null
        // The preview is the image URL of the first entity whose entityType is 1 or 2, or "" when
        // there is none.
        val preview = characterEntitys?.firstOrNull { entity ->
            entity.entityType == 2 || entity.entityType == 1
        }?.asset?.image?.uRL.orEmpty()
        // The origin is taken from the video of the first entity with entityType 5, trying
        // originUrl, then downloadUrl, then previewUrl. Each step skips empty values, and the
        // result is null when all are missing.
        val originUrl = characterEntitys
            ?.firstOrNull { entity -> entity.entityType == 5 }
            ?.asset
            ?.video
            ?.originUrl
            ?.nullIfEmpty()
            ?: characterEntitys
                ?.firstOrNull { entity -> entity.entityType == 5 }
                ?.asset
                ?.video
                ?.downloadUrl
                ?.nullIfEmpty()
            ?: characterEntitys
                ?.firstOrNull { entity -> entity.entityType == 5 }
                ?.asset
                ?.video
                ?.previewUrl
                ?.nullIfEmpty()
        return RealPersonRoleInfo(
            id = characterId,
            name = characterName?.nullIfEmpty().orEmpty().truncate(),
            avatarUrl = preview,
            originUrl = originUrl,
            isPublic = isPublic
        )
    }

    private fun toEditableRoleInfo(result: CreateCharacterResult): EditableRoleInfo? {
        // The id falls back from the numeric id to characterId and then to the embedded
        // character's characterID. Without any of them the selection is dropped.
        val id = result.id?.toString()
            ?: result.characterId?.nullIfEmpty()
            ?: result.character?.characterID?.toString()
            ?: return null
        // The cover comes from the first entity's video regardless of entityType, and is used only
        // as the last avatar candidate.
        val resolvedCover = result.character
            ?.let { character ->
                character.characterEntitys
                    ?.firstOrNull()
                    ?.asset
                    ?.video
                    ?.coverUrl
            }
        // Without any non-empty avatar, origin, local path or cover, the selection yields null
        // rather than a role without an image.
        val avatarUrl = result.avatarUrl?.nullIfEmpty()
            ?: result.originUrl?.nullIfEmpty()
            ?: result.avatarPath?.nullIfEmpty()
            ?: resolvedCover?.nullIfEmpty()
            ?: return null
        // originUrl defaults to the chosen avatar, so it is never empty once this point is
        // reached.
        val originUrl = result.originUrl?.nullIfEmpty() ?: avatarUrl
        val name = result.name?.nullIfEmpty()
            ?: result.characterName?.nullIfEmpty()
            ?: ""
        return EditableRoleInfo(
            id = id,
            name = name.truncate(),
            avatarUrl = avatarUrl,
            originUrl = originUrl,
            isPublic = result.isPublic,
            isMyPersonCharacter = false,
            extras = (result.character?.extra.orEmpty() + result.extras.orEmpty())
                .toMutableMap()
                .apply {
                    put("is_my_person_character", "0")
                    put("create_method", "ai_generate")
                    result.isPublic?.let { put("is_public", if (it) "1" else "0") }
                }
                .takeIf { it.isNotEmpty() }
        )
    }

    /**
     * Despite its name, this resolves the avatar: result avatarUrl, then result originUrl, then
     * the original avatarUrl, then the original originUrl, skipping empty values and ending with
     * "".
     */
    private fun resolveRoleTitle(result: CreateCharacterResult, original: EditableRoleInfo): String {
        return result.avatarUrl?.nullIfEmpty()
            ?: result.originUrl?.nullIfEmpty()
            ?: original.avatarUrl.nullIfEmpty()
            ?: original.originUrl?.nullIfEmpty()
            ?: ""
    }

    companion object
}
