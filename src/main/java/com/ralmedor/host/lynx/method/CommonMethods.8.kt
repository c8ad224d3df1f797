package com.ralmedor.host.lynx.method

import androidx.appcompat.app.AppCompatActivity
import com.bytedance.ralmedor.viewmodel.ProducerData
import com.bytedance.ralmedor.viewmodel.parseProducer
import com.bytedance.ralmedor.viewmodel.putJsbId
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.business.reporter.main.PipStayTabReporter
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.dreamina.storyapi.model.DefaultFeedParams
import com.bytedance.dreamina.storyapi.model.LoadMoreCategory
import com.bytedance.dreamina.storyapi.model.LoadMoreParams
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.storyimpl.service.PPRoleService
import com.bytedance.dreamina.utils.ColorUtils
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.pippit.homepage.widget.HomeInputBoxActivity
import com.bytedance.pippit.homepage.widget.HomeInputBoxConfig
import com.bytedance.pippit.homepage.widget.HomeInputBoxDraftStore
import com.bytedance.pippit.homepage.widget.HomeInputSecondaryPanelLauncher
import com.bytedance.router.SmartRouter
import com.ralmedor.host.lynx.method.ext.buildProducerImages
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.toJson7
import com.mimenix.core.ext.toJsonString
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.image.getGlideImageLoader
import com.mimenix.log.BLog
import org.koin.core.component.KoinComponent

class CommonMethods : BaseMultiMethod(), KoinComponent {

    /**
     * 传入视频 URL
     */
    fun updateProductVideo(map: ReadableMap, callback: Callback) {
        BLog.info("ProducerActivity", "updateProductVideo, params: ${map.toJsonString()}")

        // Every element of resultData must be a ReadableMap. The cast throws otherwise, and
        // nothing in this method catches it.
        val images = map.getArray("resultData").asArrayList().map {
            parseProducer(it as ReadableMap)
        }
        // An absent extra is passed on as an empty string, not null.
        val extra = map.getString("extra", "")

        producerDataSource.updateProducerData(
            ProducerData(
                items = images,
                extra = extra
            )
        )

        BaseMethod.finishWithSuccess(
            callback, buildJsonObject {
                put("success", true)
            }
        )
    }

    fun openMaterialPreview(map: ReadableMap, callback: Callback) {
        val activity = activityRef.get()
        if (activity == null) {
            BaseMethod.finishWithFailure(
                callback, msg = "activity is null"
            )
            BLog.warn("CommonMethods", "openMaterialPreview: activity is null")
            return
        }

        val jsbId = map.getString("jsbId")
        if (jsbId == null) {
            BaseMethod.finishWithFailure(
                callback, msg = "jsbId is required"
            )
            BLog.warn("CommonMethods", "openMaterialPreview: jsbId is null")
            return
        }

        // Anything thrown while building, storing or launching lands in onFailure. It is reported
        // there together with the jsbId.
        runCatching {
            val materialsArray = map.getArray("materials")
            if (materialsArray == null) {
                BaseMethod.finishWithFailure(
                    callback, msg = "materials is required"
                )
                BLog.warn("CommonMethods", "openMaterialPreview: materials is null")
                // runCatching is inline, so this return leaves openMaterialPreview itself.
                // onFailure is not reached, and the callback has already been finished just above.
                return
            }

            val (displayMaterials, image) = buildProducerImages(
                materialsArray = materialsArray, params = map, isAbstractMode = true
            )

            // The intent below is given only this jsbId, so the image is stored under that key
            // before the viewer starts. A repeated jsbId replaces the earlier entry.
            producerImages[jsbId] = image
            producerDataSource.updateProducerImage(image)
            image.prefetchImageItem()

            val intent = SmartRouter.buildRoute(activity, "//ralmedor/image_viewer").buildIntent()
            putJsbId(intent, jsbId).startImageDetailActivity(
                activity = activity,
                source = getActiveMaterialTestTag(map),
                sessionIndex = 0
            )
            image.preloadMaterialVideo()

            BaseMethod.finishWithSuccess(
                callback, toDataJson(buildJsonObject {
                    put("success", true)
                    put("jsbId", jsbId)
                    put("materials", displayMaterials)
                })
            )
        }.onFailure {
            // jsbId is echoed in the error data so the JS side can match the failure to the
            // request it made.
            BLog.logThrowableWithMessage("CommonMethods", "openPreview error", it)
            BaseMethod.finishWithFailure(
                callback,
                data = toDataJson(buildJsonObject {
                    put("success", false)
                    put("jsbId", jsbId)
                    put("errMsg", it.message ?: "openPreview error")
                })
            )
        }
    }

    /**
     * 打开作品详情流页面
     */
    fun openPublishInspirationDetail(map: ReadableMap, callback: Callback) {
        val activity = activityRef.get()
        if (activity == null) {
            BaseMethod.finishWithFailure(
                callback, msg = "activity is null"
            )
            BLog.warn("CommonMethods", "openPublishHistory: activity is null")
            return
        }

        try {
            // A missing reportParams becomes an empty map. toMutableMap always builds a new map,
            // so fillShareParams and the page_from default below never write into the bridge's own
            // map.
            val rawReportParams =
                map.getMap("reportParams")?.asHashMap() ?: emptyMap<String, Any?>()
            val reportParams = rawReportParams.toMutableMap()
            fillShareParams(reportParams, map)

            val openPublishHistoryParams =
                OpenChallengeDetailParamsParser.parse(map, reportParams, activity)

            // A missing isFromHost counts as false. This flag alone picks the load-more category.
            val isHostScene = map.getBoolean("isFromHost", false)


            val loadMoreParams = LoadMoreParams(
                category = LoadMoreCategory.forHost(isHostScene),
                allowLoadMore = openPublishHistoryParams.allowLoadMore,
                useCursorOnly = openPublishHistoryParams.hasCursorOnly()
            )
            val feedParams = DefaultFeedParams(
                startItemId = openPublishHistoryParams.startItemId,
                cursorFallback = openPublishHistoryParams.cursorFallback,
                reportParams = reportParams.toJson7(),
            )
            // A page_from sent by the caller is kept. The parsed pageFrom is only a default.
            if (!reportParams.containsKey("page_from")) {
                reportParams["page_from"] = openPublishHistoryParams.pageFrom
            }
            val params = StoryInitParams(
                feedBusinessType = 1,
                autoPlay = true,
                openStoryParams = feedParams,
                loadMoreParams = loadMoreParams,
                enableSwipe = true,
                initialPosition = 0,
                reportParams = reportParams,
                customStoryExtraParams = openPublishHistoryParams.ipPlayInfoParams,
                storyPlaySourceIdentity = openPublishHistoryParams.storyPlaySourceIdentity,
            )

            // The story activity starts before the cover prefetch. A prefetch that is skipped or
            // slow does not delay the page opening.
            SPIService.get<StoryApi>().startStoryActivity(
                "CommonMethods", activity, params, buildShareBundle(reportParams)
            )

            // 提前预取下一个页面的封面图
            val imagePrepareUrl = map.getString("imagePrepareUrl")
            // The prefetch only warms the bitmap cache for the next page's cover. No result is
            // awaited and nothing depends on it.
            if (imagePrepareUrl.isNotEmpty()) {
                val imageRequest = ImageRequest.fromUri(imagePrepareUrl)
                Fresco.getImagePipeline().prefetchToBitmapCache(imageRequest, null)
            }

            BaseMethod.finishWithSuccess(
                callback, buildJsonObject {
                    put("success", true)
                }
            )
            BLog.info(
                "CommonMethods",
                "openPublishHistory: success, inspirationId=${openPublishHistoryParams.startItemId}, cursor=${openPublishHistoryParams.cursor}, allowLoadMore=${openPublishHistoryParams.allowLoadMore}"
            )

        } catch (e: Exception) {
            BLog.logThrowableWithMessage("CommonMethods", "openPublishHistory error", e)
            BaseMethod.finishWithFailure(
                callback, data = buildJsonObject {
                    put("errMsg", e.message ?: "openPublishHistory error")
                    put("message", e.message ?: "openPublishHistory error")
                    put("hostMethod", "openPublishHistory")
                    put("success", false)
                }
            )
        }
        // This runs after the try/catch, so the page is reported on both success and failure. It
        // is not reported when the activity is missing, because that case returns first.
        PipStayTabReporter.reportPage("remix_detail")
    }

    /**
     * 修改我的角色
     */
    fun modifyMyRole(map: ReadableMap, callback: Callback) {
        val activity = activityRef.get()
        if (activity == null) {
            BaseMethod.finishWithFailure(
                callback, msg = "activity is null"
            )
            BLog.warn("CommonMethods", "modifyMyRole: activity is null")
            return
        }

        try {
            val character = map.getMap("character")
            if (character == null) {
                BaseMethod.finishWithFailure(
                    callback, msg = "character is required"
                )
                BLog.warn("CommonMethods", "modifyMyRole: character is null")
                return
            }
            // Bridge numbers arrive as doubles, and toLong truncates toward zero. For example,
            // 12.9 becomes 12, -0.5 becomes 0, and NaN becomes 0. The last two are then rejected
            // by the check below.
            val characterId = character.getDouble("id").toLong()
            // Zero and negative ids are both rejected before any service call.
            if (characterId <= 0L) {
                BaseMethod.finishWithFailure(
                    callback, msg = "character.id is invalid"
                )
                BLog.warn("CommonMethods", "modifyMyRole: characterId is invalid: $characterId")
                return
            }

            val avatarUrl = character.getString("avatarUrl") ?: ""
            val name = character.getString("name") ?: ""
            val isPublic = character.getBoolean("isPublic", false)
            // A missing reportParams is passed on as an empty map.
            val reportParams = map.getMap("reportParams")?.asHashMap() ?: emptyMap<String, Any?>()
            val extra = map.getString("extra")

            BLog.info(
                "CommonMethods",
                "modifyMyRole: characterId=$characterId, avatarUrl=$avatarUrl, name=$name, isPublic=$isPublic, reportParams=$reportParams"
            )

            if (activity is AppCompatActivity) {
                val userName = SPIService.get<IAccountService>().getUserId().ifBlank { "我的角色" }
                // The callback is finished later from onSuccess or onFailure. The surrounding try
                // covers only the synchronous part of this call, so errors raised inside those
                // lambdas are not caught here.
                PPRoleService.modifyMyRole(
                    activity = activity,
                    characterId = characterId,
                    avatarUrl = avatarUrl,
                    name = userName,
                    isPublic = isPublic,
                    reportParams = reportParams,
                    onSuccess = {
                        BaseMethod.finishWithSuccess(
                            callback, buildJsonObject {
                                put("success", true)
                            }
                        )
                    },
                    onFailure = {
                        BaseMethod.finishWithFailure(callback, msg = "modifyMyRole failed")
                    }
                )
            }
        } catch (e: Exception) {
            BLog.logThrowableWithMessage("CommonMethods", "modifyMyRole error", e)
            BaseMethod.finishWithFailure(
                callback, data = buildJsonObject {
                    put("errMsg", e.message ?: "modifyMyRole error")
                    put("message", e.message ?: "modifyMyRole error")
                    put("hostMethod", "modifyMyRole")
                    put("success", false)
                }
            )
        }
    }

    fun openInputPanel(map: ReadableMap, callback: Callback) {
        val activity = activityRef.get()
        if (activity == null) {
            BaseMethod.finishWithFailure(callback, msg = "activity is null")
            BLog.warn("CommonMethods", "openInputPanel: activity is null")
            return
        }

        try {
            // When the native input opens, the method returns at once. None of the taskType,
            // session or config handling below runs for that path.
            if (TurboVideoCanceledInputAdapter.openNativeInput(activity, map)) {
                BaseMethod.finishWithSuccess(callback, buildJsonObject {
                    put("success", true)
                    put("openedNativeInput", true)
                })
                return
            }

            val panelParams = parseOpenInputPanelParams(map)
            val taskType = panelParams.taskType
            // Null and blank values are both rejected. The failure data has the same four keys as
            // the catch block below, so JS can handle both the same way.
            if (taskType.isNullOrBlank()) {
                BaseMethod.finishWithFailure(
                    callback,
                    data = buildJsonObject {
                        put("errMsg", "taskType is required")
                        put("message", "taskType is required")
                        put("hostMethod", "openInputPanel")
                        put("success", false)
                    }
                )
                BLog.warn("CommonMethods", "openInputPanel: taskType is empty")
                return
            }
            // This check runs before any panel is opened. A mismatched session id fails the call
            // without touching the draft store or starting an activity.
            if (panelParams.isSessionChanged()) {
                BLog.warn(
                    "CommonMethods",
                    "openInputPanel: syncSessionId mismatch root=${panelParams.rootSyncSessionId} initialState=${panelParams.initialStateSessionId}"
                )
                BaseMethod.finishWithFailure(
                    callback,
                    data = buildJsonObject {
                        put("errMsg", "syncSessionId does not match initialState.syncSessionId")
                        put("message", "syncSessionId does not match initialState.syncSessionId")
                        put("hostMethod", "openInputPanel")
                        put("success", false)
                    }
                )
                return
            }

            // The short-drama path uses only prompt and enterFrom. config, attachments and draft
            // restore are never built for it.
            if (isNestDrama(taskType)) {
                openShortDrama(activity, panelParams.prompt, panelParams.enterFrom)
                BaseMethod.finishWithSuccess(
                    callback,
                    buildJsonObject {
                        put("success", true)
                        put("openedPanel", "short_drama_activity")
                    }
                )
                BLog.info(
                    "CommonMethods",
                    "openInputPanel short drama success, taskType=$taskType, promptLength=${panelParams.prompt?.length ?: 0}"
                )
                return
            }

            val rawConfig = map.getMap("config")
            // voiceEnabled is read under both its camelCase and snake_case keys, from the
            // top-level map and from config. It defaults to true when neither is present.
            val config = HomeInputBoxConfig(
                taskType = taskType,
                title = panelParams.title,
                syncSessionId = panelParams.syncSessionId,
                prompt = panelParams.prompt,
                placeholder = panelParams.placeholder,
                voiceEnabled = getBooleanOrDefault(
                    map = map,
                    config = rawConfig,
                    defaultValue = true,
                    "voiceEnabled",
                    "voice_enabled"
                ),
                initialAttachments = panelParams.attachments,
                initialSettings = panelParams.initialSettings,
                shouldPersistState = panelParams.shouldPersistState,
                initialOpenPanel = panelParams.initialOpenPanel,
                initialReplicateLink = panelParams.initialReplicateLink,
                initialReplicateParseResult = panelParams.initialReplicateParseResult,
                reportParams = panelParams.reportParams
            ).let { sourceConfig ->
                if (!panelParams.shouldPersistState) {
                    // When state is not persisted, the draft store is neither read nor written
                    // here.
                    sourceConfig
                } else {
                    val restoredConfig = HomeInputBoxDraftStore.restoreDraft(sourceConfig)
                    // Without a replicate link or parse result the restored draft is used as is
                    if (sourceConfig.initialReplicateParseResult == null &&
                        sourceConfig.initialReplicateLink.isNullOrBlank()
                    ) {
                        restoredConfig
                    } else {
                        // Only the incoming attachments, replicate link and parse result override
                        // the restored draft. Every other field, prompt included, comes from the
                        // draft.
                        restoredConfig.copy(
                            initialAttachments = sourceConfig.initialAttachments,
                            initialReplicateLink = sourceConfig.initialReplicateLink,
                            initialReplicateParseResult = sourceConfig.initialReplicateParseResult
                        )
                    }
                }
            }

            // initialOpenPanel alone chooses the launch target. A replicate key opens the
            // secondary panel, and anything else opens the input box activity.
            val launchTarget = if (isReplicatePanelKey(config.initialOpenPanel)) {
                HomeInputSecondaryPanelLauncher.open(activity, config)
                "secondary_replicate_panel"
            } else {
                HomeInputBoxActivity.start(activity, config)
                "input_box_activity"
            }

            BaseMethod.finishWithSuccess(
                callback,
                buildJsonObject {
                    put("success", true)
                    put("openedPanel", "input_box_activity")
                }
            )
            BLog.info(
                "CommonMethods",
                "openInputPanel success, taskType=$taskType, title=${panelParams.title}, syncSessionId=${panelParams.syncSessionId}, promptLength=${panelParams.prompt?.length ?: 0}, materialCount=${panelParams.attachments.size}, initialOpenPanel=${panelParams.initialOpenPanel}, launchTarget=$launchTarget"
            )

        } catch (e: Exception) {
            BLog.logThrowableWithMessage("CommonMethods", "openInputPanel error", e)
            BaseMethod.finishWithFailure(
                callback,
                data = buildJsonObject {
                    put("errMsg", e.message ?: "openInputPanel error")
                    put("message", e.message ?: "openInputPanel error")
                    put("hostMethod", "openInputPanel")
                    put("success", false)
                }
            )
        }
    }

    fun getImageThemeColor(map: ReadableMap, callback: Callback) {
        val image = map.getString("image")
        // A failed bitmap load, for example from a null or bad image, is caught here. The reply
        // then uses the same fallback color as the null-bitmap branch.
        runCatching {
            val activity = activityRef.get()
            if (activity == null) {
                return
            }

            val bitmap = getGlideImageLoader().loadBitmap(activity, image, 0, 0)
            if (bitmap != null) {
                val resultColor =
                    ColorUtils.extractDominantColorHex(bitmap, fallbackColor = "#6F6044")
                LynxBridgeManager.callbackToJs(
                    callback, buildJsonObject {
                        put("resultColor", resultColor)
                    }
                )
            } else {
                LynxBridgeManager.callbackToJs(
                    callback, buildJsonObject {
                        put("resultColor", "#6F6044")
                    }
                )
            }
        }.onFailure {
            BLog.info("CommonMethods", "getImageThemeColor error, ${it.message}")
            LynxBridgeManager.callbackToJs(
                callback, buildJsonObject {
                    put("resultColor", "#6F6044")
                }
            )
        }
    }
}
