/*
 * Bridges two script-side media-picking calls to native UI. chooseMedia builds PPMediaPickerParams
 * and hands them to PPMediaPickerService, while openHalfAlbumPanel builds a HalfAlbumConfig and
 * shows a HalfAlbumFragment. Both read the same request keys and turn already-selected items into
 * JsbSelectedMaterialStats. Both ask resolveConstraint for an override whose non-null fields win
 * over the request values one by one. That override comes first from the model context of a
 * hosting UnifiedAgentActivity and otherwise from the request itself, and the half-album path can
 * further intersect it with the request through mergeConstraint. The only shared state is the
 * injected activityProvider, read anew on each call, and results go back through the supplied
 * Callback.
 */
package com.ralmedor.host.lynx.method

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.utils.struct.json
import com.bytedance.pippit.inputbox.album.BottomBarConfig
import com.bytedance.pippit.inputbox.album.HalfAlbumConfig
import com.bytedance.pippit.inputbox.album.HalfAlbumFragment
import com.bytedance.pippit.inputbox.album.HalfAlbumPresentationMode
import com.bytedance.pippit.inputbox.album.SelectedMediaItem
import com.bytedance.pippit.inputbox.album.SelectedRoleItem
import com.bytedance.pippit.inputbox.panel.impl.QuickActionConfig
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentActivity
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentMaterialConstraintContext
import com.ralmedor.host.utils.mediapicker.PPMediaPickerService
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import com.zenlafen.react.bridge.ReadableArray
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.ugc.PippitAssetLibraryConfig
import com.mimenix.ugc.PippitAssetLibrarySettings
import org.json.JSONArray
import org.json.JSONObject

/**
 * CommonMethods 的媒体选择分发器。
 *
 * 通过构造函数注入的 `activityProvider` 获取当前 Activity，
 * 让 delegate 内部不依赖具体的 LynxBridge 实现类。
 */
class CommonMethodsMediaPickerDelegate(
    private val activityProvider: () -> FragmentActivity?,
) {

    /**
     * Reads the request, resolves material constraints, filters source types and launches the
     * picker. Each of the three picker outcomes is answered through finishWithSuccess, with the
     * outcome carried in the status field. finishWithFailure is used only when no activity is
     * available.
     */
    fun chooseMedia(map: ReadableMap, callback: Callback) {
        // A missing type defaults to 0 here, whereas openHalfAlbumPanel defaults it to 2. The int
        // is mapped by MediaType.fromInt only when no constraint override supplies a media type.
        val type = map.getInt("type", 0)
        val getMd5 = map.getBoolean("get_md5", false)
        val isMultiple = map.getBoolean("is_multiple", false)
        // A missing report_params map gives null, which is passed through to the picker params as
        // is.
        val reportParams = map.getMap("report_params")?.asHashMap() as? Map<String, Any?>
        // The default overall limit of 50 applies only when the key is absent and no override sets
        // maxLimit.
        val totalLimit = map.getInt("total_limit", 50)
        // These three sizes default to 0 when absent. maxLongSideSize and thumbnailLongSideSize
        // are never replaced by a constraint override.
        val maxImageSize = map.getLong("max_image_size", 0L)
        val maxLongSideSize = map.getLong("max_long_side_size", 0L)
        val thumbnailLongSideSize = map.getLong("thumbnail_long_side_size", 0L)
        // Absent per-type limits become Int.MAX_VALUE, so only total_limit caps the count.
        // openHalfAlbumPanel uses 50 instead.
        val imageTotalLimit = if (map.hasKey("image_total_limit")) {
            map.getInt("image_total_limit")
        } else {
            Int.MAX_VALUE
        }
        val videoTotalLimit = if (map.hasKey("video_total_limit")) {
            map.getInt("video_total_limit")
        } else {
            Int.MAX_VALUE
        }
        // Duration bounds use 0 and Long.MAX_VALUE as the open ends when keys are absent. An
        // absent minimum therefore accepts any length, and an absent maximum sets no ceiling.
        val minVideoDuration = if (map.hasKey("min_video_duration")) map.getLong("min_video_duration") else 0L
        val maxVideoDuration = if (map.hasKey("max_video_duration")) {
            map.getLong("max_video_duration")
        } else {
            Long.MAX_VALUE
        }
        val maxTotalDuration = if (map.hasKey("max_total_duration")) {
            map.getLong("max_total_duration")
        } else {
            Long.MAX_VALUE
        }
        // Null when source_type is absent. Otherwise it is a deduplicated list of allowed values
        // that is never empty (see parseSourceTypes).
        val sourceType = parseSourceTypes(map.getArray("source_type", null))
        
        // 解析已选中的素材
        val preSelectedMedias = map.getArray("selected_medias")?.let { array ->
            val list = mutableListOf<PPMediaPickerParams.PreSelectedItem>()
            // Non-map entries are skipped. Missing strings become empty, a missing file_type
            // becomes image, and duration stays null unless the key exists.
            for (i in 0 until array.size()) {
                array.getMap(i)?.let { itemMap ->
                    list.add(
                        PPMediaPickerParams.PreSelectedItem(
                            filePath = itemMap.getString("file_path") ?: "",
                            fileName = itemMap.getString("file_name") ?: "",
                            fileType = itemMap.getString("file_type") ?: "image",
                            md5 = itemMap.getString("md5") ?: "",
                            size = itemMap.getLong("size", 0L),
                            width = itemMap.getInt("width", 0),
                            height = itemMap.getInt("height", 0),
                            duration = if (itemMap.hasKey("duration")) itemMap.getLong("duration") else null
                        )
                    )
                }
            }
            // The whole result stays null when selected_medias is absent, and that null is what
            // preSelectedItems receives. An empty array gives an empty list.
            list
        }
        // The stats need a concrete list, so an absent array counts as nothing selected.
        val selectedMedias = preSelectedMedias.orEmpty()
        // Each selected item contributes its file type and optional duration, so the resolver can
        // take already-picked materials into account.
        val selectedMaterialStats = JsbSelectedMaterialStats.fromFileTypes(
            selectedMedias.map { it.fileType to it.duration }
        )
        // Unlike openHalfAlbumPanel, no intersection merge happens here: the resolved override, if
        // any, is used as is.
        val resolvedConstraint = resolveConstraint(
            map = map,
            mediaType = type,
            stats = selectedMaterialStats
        )
        // A null override means every picker field below falls back to its request value. When the
        // override exists, each of its non-null fields wins over the request counterpart.
        val constraintOverride = resolvedConstraint?.override
        
        // 解析底部操作区配置
        val bottomBarConfig = map.getMap("bottom_bar_config")?.let { configMap ->
            PPMediaPickerParams.BottomBarConfig(
                type = configMap.getString("type") ?: PPMediaPickerParams.BottomBarType.NONE.value,
                tips = configMap.getString("tips")
            )
        }
        // 素材库未开启时移除 asset 来源，移除后为空则回退到本地相册
        val availableSourceTypes = sourceType?.let { parsed ->
            val types = parsed.toMutableList()
            // The settings are read on each call. When the asset library is disabled, the asset
            // source is dropped from the list.
            val assetLibraryConfig: PippitAssetLibraryConfig = obtainConfig(PippitAssetLibrarySettings::class)
            if (!assetLibraryConfig.getEnableAssetLibrary()) {
                types.remove(PPMediaPickerParams.SourceType.ASSET.value)
            }
            // Example: a source_type holding only the asset value, with the library disabled,
            // leaves an empty list, which then falls back to the local value.
            types.ifEmpty { listOf(PPMediaPickerParams.SourceType.LOCAL.value) }
        }
        // The activity is checked only after parsing and constraint resolution, and
        // resolveConstraint reads the provider on its own. Without an activity the call fails and
        // the picker is never launched.
        val activity = activityProvider() ?: run {
            BaseMethod.finishWithFailure(callback, msg = "activity is null")
            return
        }
        // The picker result arrives in the trailing lambda, and each status maps to one response
        // below. maxTotalDurationLimit has no request key, so it stays Long.MAX_VALUE unless the
        // override sets it.
        PPMediaPickerService.pickMedia(
            params = PPMediaPickerParams(
                sourceTypes = PPMediaPickerParams.SourceType.fromValues(availableSourceTypes),
                mediaType = constraintOverride?.mediaType ?: PPMediaPickerParams.MediaType.fromInt(type),
                isMultiple = isMultiple,
                totalLimit = constraintOverride?.maxLimit ?: totalLimit,
                maxImageSize = constraintOverride?.maxImageSize ?: maxImageSize,
                maxLongSideSize = maxLongSideSize,
                thumbnailLongSideSize = thumbnailLongSideSize,
                needMd5 = getMd5,
                reportParams = reportParams,
                imageTotalLimit = constraintOverride?.imageTotalLimit ?: imageTotalLimit,
                videoTotalLimit = constraintOverride?.videoTotalLimit ?: videoTotalLimit,
                minVideoDuration = constraintOverride?.minVideoDuration ?: minVideoDuration,
                maxVideoDuration = constraintOverride?.maxVideoDuration ?: maxVideoDuration,
                maxTotalDuration = constraintOverride?.maxTotalDuration ?: maxTotalDuration,
                preSelectedItems = preSelectedMedias,
                bottomBarConfig = bottomBarConfig,
                maxTotalDurationLimit = constraintOverride?.maxTotalDurationLimit ?: Long.MAX_VALUE
            ),
            activity = activity
        ) { result ->
            when (result.status) {
                // The success payload holds status plus a list array with one map per picked item.
                // A null items list yields an empty array.
                PPMediaPickerResult.Status.SUCCESS -> {
                    BaseMethod.finishWithSuccess(
                        callback,
                        JavaOnlyMap().apply {
                            put("status", "success")
                            val itemArray = JavaOnlyArray()
                            result.items?.forEach { item ->
                                itemArray.add(
                                    JavaOnlyMap().apply {
                                        put("file_path", item.filePath)
                                        put("file_name", item.fileName)
                                        put("file_type", item.fileType.value)
                                        put("md5", item.md5)
                                        put("size", item.size)
                                        put("width", item.width)
                                        put("height", item.height)
                                        put("asset_id", item.assetId)
                                        put("pippit_asset_id", item.pippitAssetId)
                                        // Thumbnail path, cover URL and duration are added only
                                        // when non-null, so script code must check for these keys.
                                        // The asset ids above are put as they are.
                                        item.thumbnailImagePath?.let { value ->
                                            put("thumbnail_image_path", value)
                                        }
                                        item.coverUrl?.let { value ->
                                            put("coverUrl", value)
                                        }
                                        item.duration?.let { value ->
                                            put("duration", value)
                                        }
                                    }
                                )
                            }
                            // The list goes in even when empty, so list is present on every
                            // success payload.
                            putArray("list", itemArray)
                        }
                    )
                }
                // A cancel is reported as a successful call with status cancel, and no items are
                // sent.
                PPMediaPickerResult.Status.CANCEL -> {
                    BaseMethod.finishWithSuccess(
                        callback,
                        json {
                            put("status", "cancel")
                        }
                    )
                }
                // A picker failure is also delivered through finishWithSuccess, with status fail.
                // error_msg defaults to unknown error when the result has no message.
                PPMediaPickerResult.Status.FAIL -> {
                    BaseMethod.finishWithSuccess(
                        callback,
                        json {
                            put("status", "fail")
                            put("error_msg", result.errorMessage ?: "unknown error")
                        }
                    )
                }
            }
        }
    }

    /**
     * Model context exists only when the current activity is a UnifiedAgentActivity. Any other
     * activity, or none, gives null, which makes resolveConstraint use request parameters only.
     */
    private fun resolveUnifiedAgentContext(): UnifiedAgentMaterialConstraintContext? {
        val activity = activityProvider() as? UnifiedAgentActivity ?: return null
        return activity.getMaterialConstraints()
    }

    /**
     * Returns null only for an absent array, which lets callers tell a missing array from an empty
     * one.
     */
    private fun parseSourceTypes(array: ReadableArray?): List<String>? {
        if (array == null) {
            return null
        }
        // Example: entries for the local value padded with spaces, an unknown string, and the
        // local value again yield one local entry after trim, filter and distinct. An array with
        // no allowed entries yields the local value as a default.
        return buildList {
            for (index in 0 until array.size()) {
                // An entry whose getString read throws, or reads null, is skipped instead of
                // failing the whole call.
                val value = runCatching { array.getString(index) }.getOrNull() ?: continue
                // Values are trimmed and kept only if they are in allowedSourceTypes. Unknown
                // strings are dropped without notice.
                val sourceType = value.trim().takeIf { it in allowedSourceTypes } ?: continue
                add(sourceType)
            }
        }.distinct().ifEmpty { listOf(PPMediaPickerParams.SourceType.LOCAL.value) }
    }

    // ─── 半屏素材页 ──────────────────────────────────────────────────────

    /**
     * 弹出半屏素材页（对应 `openHalfAlbumPanel` 方法）。
     *
     * 通过 [LynxBridgeManager.callbackToJs] 返回统一格式
     * `{code: 0/1/-1, message: string, data?: object}`。
     */
    fun openHalfAlbumPanel(map: ReadableMap, callback: Callback) {
        // The activity is fetched once up front. Without it the response is code -1 and nothing
        // else runs.
        val activity = activityProvider()
        if (activity == null) {
            LynxBridgeManager.callbackToJs(
                callback,
                json {
                    put("code", -1)
                    put("message", "activity is null")
                }
            )
            BLog.warn("CommonMethodsMediaPickerDelegate", "openHalfAlbumPanel: activity is null")
            return
        }

        // Everything from parsing to showing the fragment sits in one try block. A parse error, or
        // a constraint conflict thrown by mergeConstraint, therefore returns code -1 with the
        // exception message.
        try {
            // Selected items are parsed here for the stats, and again inside buildHalfAlbumConfig
            // for the config itself.
            val selectedMedias = parseSelectedMedias(map)
            val stats = JsbSelectedMaterialStats.fromFileTypes(
                selectedMedias.orEmpty().map { it.fileType to it.duration }
            )
            // Resolution runs first, with type defaulting to 2. mergeConstraint then intersects
            // the result with the request only when constraint_merge_mode is intersection.
            val resolvedConstraint = mergeConstraint(
                map = map,
                constraint = resolveConstraint(
                    map = map,
                    mediaType = map.getInt("type", 2),
                    stats = stats
                ),
                stats = stats
            )
            // The config applies the merged override over the request values. The upload context
            // is built from that final config, so its constraints match what the panel is given.
            val config = buildHalfAlbumConfig(map, resolvedConstraint)
            val uploadContext = buildHalfAlbumUploadContext(config, resolvedConstraint)

            // The listener is attached before the fragment is shown. Each of its three methods
            // answers the same callback with its own code.
            val fragment = HalfAlbumFragment.newInstance(config).apply {
                setResultListener(object : HalfAlbumFragment.ResultListener {
                    // Confirm answers with code 0 and data holding status confirm, the materials,
                    // the upload context and the optional role.
                    override fun onConfirm(
                        materials: List<PPMediaPickerResult.MediaItem>,
                        selectedRole: SelectedRoleItem?
                    ) {
                        LynxBridgeManager.callbackToJs(
                            callback,
                            json {
                                put("code", 0)
                                put("message", "")
                                put(
                                    "data",
                                    json {
                                        put("status", "confirm")
                                        // materials is left out entirely when nothing was picked,
                                        // so a confirm may carry only a role and the upload
                                        // context.
                                        if (materials.isNotEmpty()) {
                                            val mediaArray = JSONArray()
                                            materials.forEach { item ->
                                                mediaArray.put(json {
                                                    put("status", "success")
                                                    put("file_path", item.filePath)
                                                    put("file_name", item.fileName)
                                                    put("file_type", item.fileType.value)
                                                    put("md5", item.md5)
                                                    put("size", item.size)
                                                    put("width", item.width)
                                                    put("height", item.height)
                                                    // identifier repeats file_path. The optional fields
                                                    // below are added only when non-null.
                                                    put("identifier", item.filePath)
                                                    item.duration?.let { put("duration", it) }
                                                    item.thumbnailImagePath?.let { put("thumbnail_image_path", it) }
                                                    item.assetId?.let { put("asset_id", it) }
                                                    item.pippitAssetId?.let { put("pippit_asset_id", it) }
                                                    item.vid?.let { put("vid", it) }
                                                    item.tosKey?.let { put("tosKey", it) }
                                                    item.coverUrl?.let { put("coverUrl", it) }
                                                })
                                            }
                                            put("materials", mediaArray)
                                        }
                                        // upload_context is sent on every confirm. It is built
                                        // once before the panel opens, so it reflects the
                                        // constraints at open time.
                                        put("upload_context", uploadContext)
                                        // A missing avatar URL is sent as an empty string.
                                        if (selectedRole != null) {
                                            put("role", json {
                                                put("id", selectedRole.id)
                                                put("avatarUrl", selectedRole.avatarUrl ?: "")
                                                put("name", selectedRole.name)
                                                put("isPublic", selectedRole.isPublic)
                                            })
                                        }
                                    }
                                )
                            }
                        )
                        BLog.info(
                            "CommonMethodsMediaPickerDelegate",
                            "openHalfAlbumPanel: confirm, materials=${materials.size}, hasRole=${selectedRole != null}"
                        )
                    }

                    // Cancel uses code 1 and carries no data.
                    override fun onCancel() {
                        LynxBridgeManager.callbackToJs(
                            callback,
                            json {
                                put("code", 1)
                                put("message", "user cancelled")
                            }
                        )
                        BLog.info("CommonMethodsMediaPickerDelegate", "openHalfAlbumPanel: cancelled")
                    }

                    // Errors raised by the panel use code -1, with the panel's message passed
                    // through as is.
                    override fun onError(message: String) {
                        LynxBridgeManager.callbackToJs(
                            callback,
                            json {
                                put("code", -1)
                                put("message", message)
                            }
                        )
                        BLog.error("CommonMethodsMediaPickerDelegate", "openHalfAlbumPanel: error=$message")
                    }
                })
            }

            // The fragment is shown under a fixed tag. The result arrives later through the
            // listener, not from this call.
            fragment.show(activity, "half_album_panel")
            BLog.info("CommonMethodsMediaPickerDelegate", "openHalfAlbumPanel: shown, config=$config")
        } catch (e: Exception) {
            // The exception is logged and answered with code -1. The fragment is not shown if the
            // exception came before show.
            BLog.logThrowableWithMessage(
                "CommonMethodsMediaPickerDelegate",
                "openHalfAlbumPanel error",
                e
            )
            LynxBridgeManager.callbackToJs(
                callback,
                json {
                    put("code", -1)
                    put("message", "openHalfAlbumPanel error: ${e.message}")
                }
            )
        }
    }

    /**
     * Describes, for the script side, where the constraints came from and the limits the panel
     * uses. source is the tag from resolveConstraint, and falls back to jsb_param when no
     * constraint resolved. The security block appears only when the override carries an upload
     * context.
     */
    private fun buildHalfAlbumUploadContext(
        config: HalfAlbumConfig,
        resolvedConstraint: ResolvedJsbMaterialConstraint?
    ): JSONObject = json {
        val override = resolvedConstraint?.override
        val uploadContext = override?.uploadContext

        put("source", resolvedConstraint?.source ?: "jsb_param")
        // Entry id and model key are added only when non-null.
        uploadContext?.settingsEntryId?.let { put("settings_entry_id", it) }
        uploadContext?.modelKey?.let { put("model_key", it) }
        if (uploadContext != null) {
            put("security", json {
                put("scene", uploadContext.securityScene)
                put("audit_key", json {
                    put("image", uploadContext.imageAuditKey)
                    put("video", uploadContext.videoAuditKey)
                })
            })
        }
        // Media type and the three count limits are always written. Durations and image size are
        // written only when they are real bounds, so the 0 and Long.MAX_VALUE sentinels are left
        // out.
        put("constraints", json {
            put("media_type", config.mediaType.value)
            put("total_limit", config.totalLimit)
            put("image_total_limit", config.imageTotalLimit)
            put("video_total_limit", config.videoTotalLimit)
            if (config.minVideoDuration > 0L) {
                put("min_video_duration", config.minVideoDuration)
            }
            // The range 1 until Long.MAX_VALUE excludes both 0 and the no-limit sentinel. For
            // example, the default 180000 ms is written, while Long.MAX_VALUE is not.
            if (config.maxVideoDuration in 1 until Long.MAX_VALUE) {
                put("max_video_duration", config.maxVideoDuration)
            }
            // The override's hard total limit takes precedence over the config's total. Example:
            // an override limit of 60000 with a config total of 180000 writes 60000. With no
            // override, the config total is written, which is 180000 by default.
            val maxTotalDuration = override?.maxTotalDurationLimit ?: config.maxTotalDuration
            if (maxTotalDuration in 1 until Long.MAX_VALUE) {
                put("max_total_duration", maxTotalDuration)
            }
            // Written only when an override set a limit, since without one the config holds
            // Long.MAX_VALUE.
            if (config.maxTotalDurationLimit in 1 until Long.MAX_VALUE) {
                put("max_total_duration_limit", config.maxTotalDurationLimit)
            }
            // A value of 0 means no size cap and is left out.
            if (config.maxImageSize > 0L) {
                put("max_image_size", config.maxImageSize)
            }
        })
    }

    /**
     * 解析 HalfAlbumFragment 配置，并与素材约束合并。
     */
    private fun buildHalfAlbumConfig(
        map: ReadableMap,
        resolvedConstraint: ResolvedJsbMaterialConstraint?
    ): HalfAlbumConfig {
        // Defaults here differ from chooseMedia: type is 2, and each per-type limit is 50. Quick
        // actions default to role and asset on and to camera and replicate off when their sub-maps
        // or enabled keys are missing.
        val type = map.getInt("type", 2)
        val isMultiple = map.getBoolean("is_multiple", false)
        val totalLimit = map.getInt("total_limit", 50)
        // Source types are not filtered by the asset library setting here, unlike in chooseMedia.
        // An absent array passes null to fromValues.
        val sourceTypes = PPMediaPickerParams.SourceType.fromValues(parseSourceTypes(map.getArray("source_type")))

        // 素材约束（可选）
        val reportParams = map.getMap("report_params")?.asHashMap() as? Map<String, Any>
        val maxImageSize = map.getLong("max_image_size", 0L)
        val maxLongSideSize = map.getLong("max_long_side_size", 0L)
        val thumbnailLongSideSize = map.getLong("thumbnail_long_side_size", 0L)
        // Per-type limits default to 50 when absent.
        val imageTotalLimit = if (map.hasKey("image_total_limit")) {
            map.getInt("image_total_limit")
        } else {
            50
        }
        val videoTotalLimit = if (map.hasKey("video_total_limit")) {
            map.getInt("video_total_limit")
        } else {
            50
        }
        val minVideoDuration = if (map.hasKey("min_video_duration")) {
            map.getLong("min_video_duration")
        } else {
            0L
        }
        // 视频时长约束（仅作为 fallback 使用，resolvedConstraint 更优先）
        val maxVideoDuration = if (map.hasKey("max_video_duration")) {
            map.getLong("max_video_duration")
        } else {
            180 * 1000L // 默认 180 秒
        }
        // Uses the same 180000 ms default as the per-video maximum. The upload context later
        // prefers an override's hard limit over this value.
        val maxTotalDuration = if (map.hasKey("max_total_duration")) {
            map.getLong("max_total_duration")
        } else {
            180 * 1000L // 默认 180 秒
        }

        // 底部操作区
        val bottomBarConfig = map.getMap("bottom_bar_config")?.let { cfg ->
            BottomBarConfig(
                type = cfg.getString("type"),
                tips = cfg.getString("tips")
            )
        }

        // 快捷入口配置
        val quickActionConfig = map.getMap("quick_action_config")?.let { cfg ->
            QuickActionConfig(
                roleEnabled = cfg.getMap("role")?.getBoolean("enabled", true) ?: true,
                cameraEnabled = cfg.getMap("camera")?.getBoolean("enabled", false) ?: false,
                assetEnabled = cfg.getMap("asset")?.getBoolean("enabled", true) ?: true,
                replicateEnabled = cfg.getMap("replicate")?.getBoolean("enabled", false) ?: false
            )
        } ?: QuickActionConfig()

        // 已选素材
        val selectedMedias = parseSelectedMedias(map)
        // The selected role keeps a null avatarUrl here. Missing id and name become empty strings,
        // and isPublic defaults to false.
        val selectedRole = map.getMap("selected_role")?.let { roleMap ->
            SelectedRoleItem(
                id = roleMap.getString("id") ?: "",
                avatarUrl = roleMap.getString("avatarUrl"),
                name = roleMap.getString("name") ?: "",
                isPublic = roleMap.getBoolean("isPublic", false)
            )
        }
        // Each merged value takes the override field if non-null, and the request value otherwise.
        // maxLongSideSize, thumbnailLongSideSize, isMultiple and sourceTypes are never overridden.
        val constraintOverride = resolvedConstraint?.override
        val mergedMediaType = constraintOverride?.mediaType ?: PPMediaPickerParams.MediaType.fromInt(type)
        val mergedTotalLimit = constraintOverride?.maxLimit ?: totalLimit
        val mergedImageTotalLimit = constraintOverride?.imageTotalLimit ?: imageTotalLimit
        val mergedVideoTotalLimit = constraintOverride?.videoTotalLimit ?: videoTotalLimit
        val mergedMaxImageSize = constraintOverride?.maxImageSize ?: maxImageSize
        val mergedMinVideoDuration = constraintOverride?.minVideoDuration ?: minVideoDuration
        val mergedMaxVideoDuration = constraintOverride?.maxVideoDuration ?: maxVideoDuration
        val mergedMaxTotalDuration = constraintOverride?.maxTotalDuration ?: maxTotalDuration
        // The hard total limit has no request key. Without an override it is Long.MAX_VALUE,
        // meaning no limit.
        val mergedMaxTotalDurationLimit = constraintOverride?.maxTotalDurationLimit ?: Long.MAX_VALUE
        // Mutual exclusion of images and videos is on only when the override sets it to true. A
        // null value counts as false.
        val mergedImageVideoMutuallyExclusive = constraintOverride?.imageVideoMutuallyExclusive == true

        // 展示模式
        val presentationMode = parsePresentationMode(map)

        // A null presentation mode falls back to HALF.
        return HalfAlbumConfig(
            mediaType = mergedMediaType,
            isMultiple = isMultiple,
            totalLimit = mergedTotalLimit,
            sourceTypes = sourceTypes,
            reportParams = reportParams,
            maxImageSize = mergedMaxImageSize,
            maxLongSideSize = maxLongSideSize,
            thumbnailLongSideSize = thumbnailLongSideSize,
            imageTotalLimit = mergedImageTotalLimit,
            videoTotalLimit = mergedVideoTotalLimit,
            minVideoDuration = mergedMinVideoDuration,
            maxVideoDuration = mergedMaxVideoDuration,
            maxTotalDuration = mergedMaxTotalDuration,
            maxTotalDurationLimit = mergedMaxTotalDurationLimit,
            imageVideoMutuallyExclusive = mergedImageVideoMutuallyExclusive,
            bottomBarConfig = bottomBarConfig,
            quickActionConfig = quickActionConfig,
            selectedMedias = selectedMedias,
            selectedRole = selectedRole,
            presentationMode = presentationMode ?: HalfAlbumPresentationMode.HALF
        )
    }

    /**
     * 解析 presentation_mode 字段，读取失败时按 null 处理。
     */
    private fun parsePresentationMode(map: ReadableMap): HalfAlbumPresentationMode? {
        // An absent key and a read that throws both yield null, which is what fromValue receives.
        val rawValue = if (map.hasKey("presentation_mode")) {
            runCatching { map.getString("presentation_mode") }.getOrNull()
        } else {
            null
        }
        return HalfAlbumPresentationMode.fromValue(rawValue)
    }

    /**
     * Returns null when selected_medias is absent, and an empty list when it is present but empty;
     * non-map entries are skipped. Unlike the preselected items in chooseMedia, identifier and
     * several optional ids and URLs are carried over.
     */
    private fun parseSelectedMedias(map: ReadableMap): List<SelectedMediaItem>? {
        val mediaArray = map.getArray("selected_medias") ?: return null
        val list = mutableListOf<SelectedMediaItem>()
        for (i in 0 until mediaArray.size()) {
            mediaArray.getMap(i)?.let { item ->
                list.add(
                    SelectedMediaItem(
                        filePath = item.getString("file_path") ?: "",
                        fileName = item.getString("file_name") ?: "",
                        fileType = item.getString("file_type") ?: "image",
                        md5 = item.getString("md5") ?: "",
                        size = item.getLong("size", 0L),
                        width = item.getInt("width", 0),
                        height = item.getInt("height", 0),
                        identifier = item.getString("identifier") ?: "",
                        duration = if (item.hasKey("duration")) item.getLong("duration") else null,
                        thumbnailImagePath = item.getString("thumbnail_image_path"),
                        assetId = item.getString("asset_id"),
                        pippitAssetId = item.getString("pippit_asset_id"),
                        vid = item.getString("vid"),
                        tosKey = item.getString("tosKey"),
                        coverUrl = item.getString("coverUrl")
                    )
                )
            }
        }
        return list
    }

    /**
     * Tries the model context first and falls back to request parameters. The returned source tag
     * records which one produced the override, and null means neither produced one.
     */
    private fun resolveConstraint(
        map: ReadableMap,
        mediaType: Int,
        stats: JsbSelectedMaterialStats
    ): ResolvedJsbMaterialConstraint? {
        // A new resolver is created on every call, so no state is kept between requests.
        val resolver = JsbMaterialConstraintResolver()
        val unifiedAgentContext = resolveUnifiedAgentContext()
        if (unifiedAgentContext != null) {
            val byModel = resolver.resolveForModel(
                entryId = unifiedAgentContext.settingsEntryId,
                modelKey = unifiedAgentContext.modelKey,
                localMediaType = mediaType,
                selectedStats = stats
            )
            // If the model resolves nothing, request parameters are still tried rather than
            // returning null.
            if (byModel != null) {
                return ResolvedJsbMaterialConstraint(
                    override = byModel,
                    source = "native_model_context"
                )
            }
        }

        val byParam = resolver.resolveFromParams(
            params = map,
            localMediaType = mediaType,
            selectedStats = stats
        )
        // Tagged jsb_param, a tag that buildHalfAlbumUploadContext reports as the source.
        return byParam?.let {
            ResolvedJsbMaterialConstraint(
                override = it,
                source = "jsb_param"
            )
        }
    }

    /**
     * Intersects the override with the request only when constraint_merge_mode equals intersection
     * and a constraint exists. Any other mode, an absent key or a null constraint returns the
     * input unchanged.
     */
    private fun mergeConstraint(
        map: ReadableMap,
        constraint: ResolvedJsbMaterialConstraint?,
        stats: JsbSelectedMaterialStats
    ): ResolvedJsbMaterialConstraint? {
        val mergeMode = if (map.hasKey("constraint_merge_mode")) {
            map.getString("constraint_merge_mode")
        } else {
            null
        }
        if (mergeMode != "intersection" || constraint == null) {
            return constraint
        }
        // Absent optional keys become null so the intersection can tell unset values from set
        // ones. type and total_limit still default to 2 and 50.
        val request = JsbMaterialConstraintRequest(
            mediaType = PPMediaPickerParams.MediaType.fromInt(map.getInt("type", 2)),
            totalLimit = map.getInt("total_limit", 50),
            imageTotalLimit = if (map.hasKey("image_total_limit")) map.getInt("image_total_limit") else null,
            videoTotalLimit = if (map.hasKey("video_total_limit")) map.getInt("video_total_limit") else null,
            minVideoDuration = if (map.hasKey("min_video_duration")) map.getLong("min_video_duration") else null,
            maxVideoDuration = if (map.hasKey("max_video_duration")) map.getLong("max_video_duration") else null,
            maxTotalDuration = if (map.hasKey("max_total_duration")) map.getLong("max_total_duration") else null,
            maxImageSize = if (map.hasKey("max_image_size")) map.getLong("max_image_size") else null
        )
        // A null intersection means the request and the override cannot both hold. The thrown
        // exception reaches the catch in openHalfAlbumPanel and is answered with code -1.
        val merged = JsbMaterialConstraintIntersection.intersect(
            base = constraint.override,
            request = request,
            selectedStats = stats
        ) ?: throw IllegalArgumentException("media constraints conflict")
        // Only the override is replaced, and the source tag is kept.
        return constraint.copy(override = merged)
    }

    /**
     * Whitelist used by parseSourceTypes, holding the local, asset and character source values.
     */
    private companion object {
        val allowedSourceTypes = setOf(
            PPMediaPickerParams.SourceType.LOCAL.value,
            PPMediaPickerParams.SourceType.ASSET.value,
            PPMediaPickerParams.SourceType.CHARACTER.value
        )
    }
}
