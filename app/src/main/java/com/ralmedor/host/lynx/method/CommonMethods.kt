/*
 * Serves a fixed list of Lynx bridge calls from JavaScript pages. invokeMethod maps each method
 * name to a handler run through safeExecute on the main or a worker thread. Each handler reads the
 * ReadableMap params and answers through the Callback, either directly or after a launched
 * coroutine, activity or dialog completes. The host activity is held weakly, so handlers check for
 * it before acting. Producer and material previews share state through the Koin-supplied
 * ProducerDataSource and a jsbId-keyed map of ProducerImage, and viewer actions flow back to the
 * page as global events; role creation parks its callback in a companion map until an activity
 * result arrives.
 */
package com.ralmedor.host.lynx.method

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.dreamina.utils.others.IntervalTimer
import com.ralmedor.host.lynx.method.handler.CalendarEventHandler
import com.ralmedor.host.lynx.method.handler.DownloadJYMediaHandler
import com.ralmedor.host.lynx.method.handler.DownloadMediaHandler
import com.ralmedor.host.lynx.method.handler.OpenAppSettingsHandler
import com.ralmedor.host.lynx.method.handler.PermissionStatusHandler
import com.ralmedor.host.lynx.method.handler.UGOpenHandler
import com.ralmedor.host.lynx.method.handler.VideoEditorHandler
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Lazy
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.ralmedor.ugapi.spi.IUGShareService
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.mobilebind.UnifiedAgentMobileBindRequiredDialogPresenter
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredDialogRequest
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.toJsonObject
import com.lm.components.lynx.utils.JsonConvertHelper
import com.zenlafen.react.bridge.ReadableArray
import com.mimenix.log.BLog
import org.koin.core.component.inject
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.lm.components.lynx.bridge.BridgeResult
import com.lm.components.lynx.bridge.Fail
import com.lm.components.lynx.bridge.Success
import com.mimenix.libmedia.LVSimpleCachePool
import com.mimenix.report.ReportManagerWrapper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerProvider
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageAction
import com.bytedance.ralmedor.viewmodel.putCallerId
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.pippit.inputbox.model.VideoPreferenceOption
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.mimenix.core.ext.isNotEmpty
import kotlinx.coroutines.launch
import org.koin.core.Koin
import java.util.HashMap
import com.bytedance.dreamina.settings.dynamic.DynamicSettingsService
import com.bytedance.dreamina.settings.explore.RefreshExploreFeedConfigSettings
import com.bytedance.dreamina.settings.generate.ImageRefItemsSettings
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings
import com.bytedance.pippit.homepage.widget.HomeInputPanelReplicateRestoreState
import com.bytedance.pippit.homepage.widget.parseReplicateRestoreState
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.toJson7
import com.bytedance.dreamina.storyimpl.util.UgcPublishTaskManager
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.pippit.inputbox.album.SelectedRoleItem
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelConfig
import com.mimenix.ugc.parseCreateParams
import com.mimenix.ugc.parseInspirationInfo
import com.bytedance.ralmedor.inspiration.InspirationDetailLauncher
import com.bytedance.ralmedor.inspiration.model.InspirationLynxModelParser
import com.bytedance.ralmedor.viewmodel.ProducerImageConfig
import com.bytedance.dreamina.report.business.reporter.main.PipStayTabReporter
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParamsMapper
import com.bytedance.dreamina.storyimpl.service.PPRoleService
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelFragment
import com.bytedance.router.SmartRouter
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.toJsonString
import com.mimenix.ugc.PippitAssetLibrarySettings
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.ralmedor.viewmodel.ProducerData
import com.bytedance.ralmedor.viewmodel.parseProducer
import com.bytedance.ralmedor.viewmodel.putJsbId
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.storyapi.model.DefaultFeedParams
import com.bytedance.dreamina.storyapi.model.LoadMoreCategory
import com.bytedance.dreamina.storyapi.model.LoadMoreParams
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.utils.ColorUtils
import com.bytedance.pippit.homepage.widget.HomeInputBoxActivity
import com.bytedance.pippit.homepage.widget.HomeInputBoxConfig
import com.bytedance.pippit.homepage.widget.HomeInputBoxDraftStore
import com.bytedance.pippit.homepage.widget.HomeInputSecondaryPanelLauncher
import com.ralmedor.host.lynx.method.ext.buildProducerImages
import com.mimenix.core.image.glideImageLoader
import com.bytedance.ralmedor.ProducerActivity
import com.bytedance.ralmedor.ProducerImageActivity
import com.bytedance.ralmedor.imageviewer.ImageViewerActivity
import com.bytedance.ralmedor.viewmodel.MaterialType
import com.bytedance.ralmedor.viewmodel.ProducerImageItem
import com.bytedance.dreamina.settings.edit.PippitVideoPlayConfigSettings
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.utils.AppActivityRecorder
import java.util.Locale
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.toGenerateState
import com.bytedance.ralmedor.viewmodel.toItemState
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.mimenix.protocol.lynx.fromReadableMap
import com.ralmedor.host.lynx.method.getPippitAssetDetail as getPippitAssetDetailTask

// Lynx bridge methods shared by the app's pages; each call is routed to its
// handler on the main or worker thread.
class CommonMethods(
    activity: FragmentActivity? = null,
    lynxViewOwner: ILynxViewOwner? = null
) : BaseMultiMethod(), KoinComponent {

    /**
     * Throttle for openSharePanel only: a request that arrives before the timer reports its
     * interval elapsed is rejected with a too-frequent failure, and the 1000L passed here is that
     * interval. It is checked after the activity, params and share service have passed, so earlier
     * failures never reach it.
     */
    private val intervalTimer: IntervalTimer = IntervalTimer(1000L)
    /**
     * Held weakly so an open bridge does not pin the host activity. Handlers re-read it on each
     * call, and most of them fail or return early when it is gone. The same reference object is
     * passed into sessionHandler and into the handlers created per call.
     */
    @JvmField
    var activityRef: WeakReference<FragmentActivity> = WeakReference(activity)
    /**
     * Target for the global events that onImageViewAction sends back to the page. When it or its
     * kitHolder is null, the event is dropped and only an error is logged.
     */
    @JvmField
    var lynxViewOwner: ILynxViewOwner? = lynxViewOwner
    /**
     * Receives the activityRef object current at construction, so replacing activityRef afterwards
     * leaves login, logout and openAccount on the original reference.
     */
    @JvmField
    var sessionHandler = CommonSessionMethodHandler(activityRef)
    private var serviceLazy: Lazy<Any>? = null
    /**
     * Set once by subscribeProducerImageAction through compareAndSet, so the image action flow
     * gets at most one collector per CommonMethods instance; nothing in this class clears it.
     */
    private val pendingFlag = AtomicBoolean(false)

    /**
     * Resolved from Koin on first access. All the lazies here use LazyThreadSafetyMode.NONE, so
     * first access assumes no concurrent caller. invokeMethod touches this, the player provider
     * and the download manager on every call, because it builds a VideoEditorHandler each time.
     */
    private val dataSourceLazy: Lazy<ProducerDataSource> = lazy(LazyThreadSafetyMode.NONE) {
        get<ProducerDataSource>()
    }

    /**
     * One player provider per instance. producerVideo and preloadMaterialVideo acquire a player
     * keyed by token and URL before the target screen starts, and VideoEditorHandler receives the
     * same provider.
     */
    private val contextLazy = lazy(LazyThreadSafetyMode.NONE) { InspirationVideoPlayerProvider() }

    /**
     * Download manager from Koin, handed to the media download handlers and to VideoEditorHandler.
     */
    private val dependencyLazy: Lazy<ProducerDownloadManager> = lazy(LazyThreadSafetyMode.NONE) { get<ProducerDownloadManager>() }

    /**
     * Map from jsbId to the ProducerImage shown in a material preview. openMaterialPreview and
     * appendToMaterialPreview write it, tryHandleNativeInput and appendToMaterialPreview read it,
     * and a PreviewState action with state 1 removes the entry. It is a plain, unsynchronized map.
     */
    private val downloadManagerLazy: Lazy<MutableMap<String, ProducerImage>> = lazy(LazyThreadSafetyMode.NONE) { mutableMapOf<String, ProducerImage>() }

    /**
     * Supplies the bridge with the names this class answers. The companion also owns the
     * role-creation callbacks, which outlive any single instance.
     */
    companion object : MethodNamesProvider {
        /**
         * Each key array lists alternate spellings of one field, usually camelCase and snake_case;
         * lookups try them in order and take the first non-blank value. These two are the sync
         * session id keys, read from the top-level params and from an agent initialState.
         */
        private val publishImageKeys = arrayOf("syncSessionId", "sync_session_id")

        /**
         * Task type spellings, tried at top level, then in initialState, then in config by
         * parseOpenInputPanelParams.
         */
        private val publishImageTaskTypeKeys = arrayOf("taskType", "task_type")

        /**
         * Prompt keys for agent scenes; unlike publishImageCategoryKeys, they also accept the
         * restoredPrompt spellings. resolveSceneText always uses this set for the initialState
         * overrides.
         */
        private val publishImagePromptKeys = arrayOf("prompt", "restoredPrompt", "restored_prompt", "text", "inputText", "input_text")

        /**
         * Names of the initialState map, whose contents only take effect for NestAgent or
         * UnifiedAgent task types.
         */
        private val publishImageInitialStateKeys = arrayOf("initialState", "initial_state")

        /**
         * Read at top level only. A value in any of the forms isReplicatePanelKey accepts routes
         * openInputPanel to the secondary replicate panel.
         */
        private val publishImageShowKeys = arrayOf("initialOpenPanel", "initial_open_panel")

        /**
         * Report parameter map names, used by both parseOpenInputPanelParams and
         * parseHalfAtPanelConfig.
         */
        private val publishImageSubmitSourceKeys = arrayOf("reportParams", "report_params")

        /**
         * Prompt keys for non-agent scenes, read from the top-level params and then from config.
         */
        private val publishImageCategoryKeys = arrayOf("prompt", "text", "inputText", "input_text")

        /**
         * Business context map inside initialState. Its entries are merged over the report params
         * and win on equal keys.
         */
        private val publishImageBusinessContextKeys = arrayOf("businessContext", "business_context")

        /**
         * enterFrom spellings, looked up at top level, then in config; the result defaults to an
         * empty string.
         */
        private val publishImageEnterFromKeys = arrayOf("enterFrom", "enter_from")

        // 常用字段名常量
        private val durationKeys = arrayOf("duration_millis", "durationMillis", "duration")
        private val categoryKeys = arrayOf("category", "category_key", "categoryKey")
        private const val TAG = "CommonMethods"
        /**
         * Key under which createMyRole parks its callback and which handleCreateMyRoleResult must
         * receive. Only one callback can wait under it, so a second createMyRole before the result
         * replaces the first callback.
         */
        private const val CREATE_MY_ROLE_REQUEST_CODE = 10086

        /**
         * Every name listed here has a branch in invokeMethod. A name added here without a branch
         * gets no callback, because that when has no else.
         */
        override fun getMethodNames(): List<String> {
            return listOf(
                "app.login",
                "app.logout",
                "app.getAppInfo",
                "app.getUserInfo",
                "app.getImageThemeColor",
                "lv.queryABTest",
                "lv.setCachePoolSize",
                "lv.openSharePanel",
                "dreamina.copyShareLink",
                "pippit.chooseMedia",
                "app.getEnableRecommendDebugInfo",
                "pippit.productVideo",
                "pippit.updateProductVideo",
                "pippit.updateProductImage",
                "pippit.productImage",
                "pippit.openAccount",
                "pippit.openInspirationDetail",
                "pippit.openChallengeDetail",
                "pippit.inspirationLike",
                "pippit.getLocalCover",
                "pippit.downloadMedia",
                "pippit.downloadJYMedia",
                "ug.manageCalendarEvent",
                "ug.getPermissionStatus",
                "ug.open",
                "ug.openAppSettings",
                "ug.notifyColdStartPopupClosed",
                "pippit.ugcPublishInspiration",
                "pippit.openMaterialPreview",
                "pippit.appendToMaterialPreview",
                "pippit.queryEditorStatus",
                "pippit.retryEditorUploadTask",
                "pippit.openVideoEditorPage",
                "pippit.downloadDraftVideo",
                "pippit.openAsset",
                "pippit.getPippitAssetDetail",
                "pippit.enableAsset",
                "pippit.openInputPanel",
                "pippit.openHalfAlbumPanel",
                "pippit.openHalfAtPanel",
                "pippit.createMyRole",
                "pippit.modifyMyRole",
                "pippit.isDraftModified",
                "pippit.openDramaPublishPage",
                "pippit.showMobileBindRequiredDialog",
                "pippit.openStoryOutlinePreview",
            )
        }

        /**
         * Static, shared by all CommonMethods instances, and not synchronized. Entries wait here
         * from createMyRole until an activity result is passed to handleCreateMyRoleResult.
         */
        @JvmField
        val pendingCallbacks: MutableMap<Int, Callback> = mutableMapOf()

        /**
         * Delivers a role page result to the Lynx callback parked under requestCode. Result code 0
         * reads the saved character from the Intent extras, 1 reports cancelled, and any other
         * code reports the error message. With resultCode 0 and a null Intent, the page gets
         * status new, characterId 0, an empty name, isPublic false and no avatar key.
         */
        fun handleCreateMyRoleResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?,
        ) {
            // Removing before answering makes each callback fire at most once; an unknown or
            // already handled request code returns without any response.
            val callback = pendingCallbacks.remove(requestCode) ?: return
            // 0: role saved, 1: cancelled, anything else: failure
            when (resultCode) {
                0 -> {
                    // Missing extras fall back to status new, id 0, an empty name and not public.
                    val status = data?.getStringExtra("extra_result_status") ?: "new"
                    val characterId = data?.getLongExtra("extra_result_character_id", 0L) ?: 0L
                    val avatarUrl = data?.getStringExtra("extra_result_character_avatar_url")
                    val name = data?.getStringExtra("extra_result_character_name") ?: ""
                    val isPublic = data?.getBooleanExtra("extra_result_character_is_public", false) ?: false
                    BLog.info("CommonMethods", "createMyRole/modifyMyRole success: status=$status, characterId=$characterId, avatarUrl=$avatarUrl, name=$name, isPublic=$isPublic")
                    LynxBridgeManager.callbackToJs(
                        callback,
                        buildJsonObject {
                            put("status", status)
                            put("characterId", characterId)
                            // The avatar key is omitted, rather than sent as null, when the extra
                            // is absent.
                            if (avatarUrl != null) {
                                put("characterAvatarUrl", avatarUrl)
                            }
                            put("characterName", name)
                            put("characterIsPublic", isPublic)
                        },
                    )
                }

                1 -> {
                    BLog.info("CommonMethods", "createMyRole/modifyMyRole cancelled")
                    LynxBridgeManager.callbackToJs(
                        callback,
                        buildJsonObject { put("status", "cancelled") },
                    )
                }

                else -> {
                    // Without a message extra, the page still gets status error with a generic
                    // message.
                    val error = data?.getStringExtra("extra_result_error_message") ?: "unknown error"
                    BLog.error("CommonMethods", "createMyRole/modifyMyRole error: $error")
                    LynxBridgeManager.callbackToJs(
                        callback,
                        buildJsonObject {
                            put("status", "error")
                            put("message", error)
                        },
                    )
                }
            }
        }
    }

    /**
     * Resolves the Koin data source on first call and returns the same instance afterwards.
     * Producer image and video calls and VideoEditorHandler all share it.
     */
    fun getProducerDataSource(): ProducerDataSource {
        return dataSourceLazy!!.value
    }

    /**
     * Dispatches one bridge call by name. A VideoEditorHandler is built before the switch for
     * every call, so each call initializes the player provider, data source and download manager
     * lazies, even though only the editor branches use the handler. Each branch hands safeExecute
     * the thread choice and the callback.
     */
    override fun invokeMethod(methodName: String, params: ReadableMap, callContext: CallContext, callback: Callback) {
        val videoEditorHandler = VideoEditorHandler(activityRef, getVideoPlayerProvider(), getProducerDataSource(), getDownloadManager(), lynxViewOwner)
        // There is no else branch, so a name not matched here produces no response to the page.
        when (methodName) {
            "pippit.ugcPublishInspiration" -> safeExecute(CallOn.MAIN, callback) {
                publishInspiration(params, callback)
            }

            "pippit.openAsset" -> safeExecute(CallOn.MAIN, callback) {
                openAsset(params, callback)
            }

            "pippit.updateProductImage" -> safeExecute(CallOn.MAIN, callback) {
                updateProductImage(params, callback)
            }

            "pippit.updateProductVideo" -> safeExecute(CallOn.MAIN, callback) {
                updateProductVideo(params, callback)
            }

            "pippit.openInspirationDetail" -> safeExecute(CallOn.MAIN, callback) {
                openInspirationDetail(params, callback)
            }

            "pippit.modifyMyRole" -> safeExecute(CallOn.MAIN, callback) {
                modifyMyRole(params, callback)
            }

            "pippit.downloadJYMedia" -> safeExecute(CallOn.MAIN, callback) {
                // A fresh handler per call, sharing the weak activity reference and the lazily
                // created download manager.
                DownloadJYMediaHandler(
                    activityRef,
                    getDownloadManager()
                ).handleDownloadJYMedia(params, callback)
            }

            "pippit.openMaterialPreview" -> safeExecute(
                CallOn.MAIN,
                callback
            ) { OpenPreviewLambda(params, this, callback, videoEditorHandler)() }

            "pippit.getPippitAssetDetail" -> safeExecute(CallOn.WORKER, callback) { getPippitAssetDetail(params, callback) }

            "pippit.downloadDraftVideo" -> safeExecute(
                CallOn.MAIN,
                callback
            ) { CommonMethodsInvoke35(videoEditorHandler, params, callback)() }

            "pippit.chooseMedia" -> safeExecute(CallOn.MAIN, callback) { chooseMedia(params, callback) }

            "pippit.downloadMedia" -> safeExecute(CallOn.MAIN, callback) {
                DownloadMediaHandler(
                    activityRef,
                    getDownloadManager()
                ).handleDownloadMedia(params, callback)
            }

            "lv.setCachePoolSize" -> safeExecute(CallOn.MAIN, callback) { trimSceneCache(params) }

            "pippit.queryEditorStatus" -> safeExecute(
                CallOn.WORKER,
                callback
            ) { UploadStatusLambda(params, callback, this)() }

            "pippit.openHalfAtPanel" -> safeExecute(CallOn.MAIN, callback) { openHalfAtPanel(params, callback) }

            "pippit.enableAsset" -> safeExecute(CallOn.MAIN, callback) { this.enableAsset(params, callback) }

            "pippit.openVideoEditorPage" -> safeExecute(
                CallOn.MAIN,
                callback
            ) { CommonMethodsInvoke34(videoEditorHandler, params, callback)() }

            "pippit.openAccount" -> safeExecute(CallOn.MAIN, callback) {
                sessionHandler.openAccount(params, callback)
            }

            "pippit.productImage" -> safeExecute(
                CallOn.MAIN,
                callback
            ) { ProducerImageLambda(params, this, callback)() }

            "pippit.productVideo" -> safeExecute(CallOn.MAIN, callback) { this.producerVideo(params, callback) }

            "ug.open" -> safeExecute(CallOn.MAIN, callback) {
                UGOpenHandler(activityRef).open(params, callback)
            }

            "ug.openAppSettings" -> safeExecute(CallOn.MAIN, callback) {
                OpenAppSettingsHandler(activityRef).openAppSettings(params, callback)
            }

            "pippit.isDraftModified" -> safeExecute(CallOn.WORKER, callback) { isDraftModified(params, callback) }

            "pippit.createMyRole" -> safeExecute(CallOn.MAIN, callback) { createMyRole(params, callback) }

            "pippit.openStoryOutlinePreview" -> safeExecute(
                CallOn.MAIN,
                callback
            ) { CommonMethodsInvoke45(params, callback, this)() }

            "pippit.openInputPanel" -> safeExecute(CallOn.MAIN, callback) { this.openInputPanel(params, callback) }

            "app.getUserInfo" -> safeExecute(CallOn.WORKER, callback) { CommonMethodsInvoke4(callback, this)() }

            "pippit.inspirationLike" -> safeExecute(CallOn.WORKER, callback) { this.likeInspiration(params, callback) }

            "pippit.getLocalCover" -> safeExecute(CallOn.WORKER, callback) { this.getLocalCover(params, callback) }

            "ug.getPermissionStatus" -> safeExecute(CallOn.MAIN, callback) {
                PermissionStatusHandler(activityRef).getPermissionStatus(params, callback)
            }

            "app.login" -> safeExecute(CallOn.MAIN, callback) { sessionHandler.login(params, callback) }

            "pippit.openChallengeDetail" -> safeExecute(CallOn.MAIN, callback) { openPublishInspirationDetail(params, callback) }

            "app.getAppInfo" -> safeExecute(CallOn.WORKER, callback) { DownloadManagerLambda(callback, this)() }

            "app.logout" -> safeExecute(CallOn.MAIN, callback) { sessionHandler.logout(callback) }

            "ug.notifyColdStartPopupClosed" -> safeExecute(
                CallOn.MAIN,
                callback
            ) { ColdStartPopupLambda(params, this, callback)() }

            "pippit.retryEditorUploadTask" -> safeExecute(
                CallOn.MAIN,
                callback
            ) { CancelUploadLambda(params, callback, this)() }

            "lv.queryABTest" -> safeExecute(
                CallOn.WORKER,
                callback
            ) { CommonMethodsInvoke7(callback, this, params)() }

            "pippit.showMobileBindRequiredDialog" -> safeExecute(CallOn.MAIN, callback) {
                showMobileBindRequiredDialog(params, callback)
            }

            "ug.manageCalendarEvent" -> safeExecute(CallOn.MAIN, callback) {
                CalendarEventHandler(activityRef).manageCalendarEvent(params, callback)
            }

            "app.getEnableRecommendDebugInfo" -> safeExecute(CallOn.WORKER, callback) {
                CommonMethodsInvoke5(callback)()
            }

            "pippit.openDramaPublishPage" -> safeExecute(CallOn.MAIN, callback) { openDramaPublishPage(params, callback) }

            "pippit.appendToMaterialPreview" -> safeExecute(CallOn.MAIN, callback) { appendToMaterialPreview(params, callback) }

            "pippit.openHalfAlbumPanel" -> safeExecute(CallOn.MAIN, callback) { openHalfAlbumPanel(params, callback) }

            "lv.openSharePanel" -> safeExecute(CallOn.MAIN, callback) { openSharePanel(params, callback) }

            "dreamina.copyShareLink" -> safeExecute(CallOn.MAIN, callback) {
                // Copies the link param, which is an empty string when absent; when the activity
                // has been collected, nothing is sent back.
                activityRef.get()?.let { setClipboardContentCoroutine(params.getString("link", ""), it, callback) }
            }

            "app.getImageThemeColor" -> safeExecute(CallOn.WORKER, callback) { getImageThemeColor(params, callback) }
        }
    }

    /**
     * Opens the shared share panel. Checks run in this order: a resumed, live activity; parsed
     * params; a share service from Broker; the request throttle. Each failure answers the page
     * with its own message and stops.
     */
    fun openSharePanel(params: ReadableMap, callback: Callback) {
        val activity = activityRef.get()
        // The panel needs a foreground activity, so one that is finishing, destroyed or below
        // RESUMED counts as unavailable.
        if (activity == null || activity.isFinishing || activity.isDestroyed ||
            !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            BaseMethod.finishWithFailure(
                callback = callback,
                msg = "activity is unavailable"
            )
            return
        }

        // A conversion failure becomes null, which is still handed to the parser so it can report
        // the failure reason to the page.
        val paramsJson = runCatching {
            JsonConvertHelper.readableMapToJson(params)
        }.getOrNull()

        when (val parseResult = OpenSharePanelParamsParser.parse(paramsJson)) {
            is OpenSharePanelParseResult.Success -> {
                val parsed = parseResult.params
                // 通过 Broker 获取公共分享实现
                val shareService = Broker.get()
                    .with(IUGShareService::class.java)
                    .firstOrNull() as IUGShareService?
                    ?: run {
                        BaseMethod.finishWithFailure(
                            callback = callback,
                            msg = "share service is unavailable"
                        )
                        return
                    }

                // Throttled only after the earlier checks pass, so a rejected or malformed request
                // never reaches the timer.
                if (!intervalTimer.isIntervalElapsed()) {
                    BaseMethod.finishWithFailure(
                        callback = callback,
                        msg = "share panel request is too frequent"
                    )
                    return
                }

                // Success is reported as soon as shareToPlatform returns without throwing. Later
                // panel events go to OpenSharePanelListener, which holds this instance and the
                // parsed params. A thrown error is logged with the scene and mapped to a generic
                // failure.
                runCatching {
                    shareService.shareToPlatform(
                        activity = activity,
                        content = SharePanelContent(
                            scene = parsed.scene,
                            shareParamsRequest = parsed.shareParamsRequest,
                            panelParamsRequest = parsed.panelParamsRequest,
                            panelUiConfig = parsed.panelUiConfig,
                            sharePanelListener = OpenSharePanelListener(this, parsed)
                        )
                    )
                }.onSuccess {
                    BaseMethod.finishWithSuccess(
                        callback = callback,
                        data = buildJsonObject(OpenSharePanelSuccessBuilder)
                    )
                }.onFailure { error ->
                    BLog.logThrowableWithMessage(
                        "CommonMethods",
                        "openSharePanel failed, scene=${parsed.scene}",
                        error
                    )
                    BaseMethod.finishWithFailure(
                        callback = callback,
                        msg = "open share panel failed"
                    )
                }
            }

            is OpenSharePanelParseResult.Failure -> {
                BaseMethod.finishWithFailure(
                    callback = callback,
                    msg = parseResult.reason
                )
            }
        }
    }

    /**
     * Builds the dialog request from the params converted to JSON and shows it on the current
     * activity, which is passed even when it has been collected. The page is answered by
     * MobileBindDialogResultLambda when the dialog reports a result.
     */
    fun showMobileBindRequiredDialog(params: ReadableMap, callback: Callback) {
        UnifiedAgentMobileBindRequiredDialogPresenter.show(
            activity = activityRef.get(),
            request = UnifiedAgentMobileBindRequiredDialogRequest.fromJson(
                params.toJsonObject()
            ),
            listener = MobileBindDialogResultLambda(callback)
        )
    }

    /**
     * Example: primary has voice_enabled false and fallback has voiceEnabled true. Every key is
     * searched in primary first, so the result is false. Only when no key exists in either map
     * does defaultValue apply.
     */
    private fun getBooleanOrDefault(
        primary: ReadableMap,
        fallback: ReadableMap?,
        defaultValue: Boolean,
        vararg keys: String
    ): Boolean {
        // 优先从 primary 中查找（按 keys 的顺序，优先查找第一个出现的key）
        for (key in keys) {
            if (primary.hasKey(key)) {
                return primary.getBoolean(key, defaultValue)
            }
        }
        // 如果 primary 中没有，从 fallback 中查找
        if (fallback != null) {
            for (key in keys) {
                if (fallback.hasKey(key)) {
                    return fallback.getBoolean(key, defaultValue)
                }
            }
        }
        return defaultValue
    }

    /**
     * Returns the first array under the given keys that has at least one element, so an empty
     * array under an earlier key does not hide a filled one under a later key. A null map gives
     * null.
     */
    private fun getArray(map: ReadableMap?, vararg keys: String): ReadableArray? {
        if (map == null) return null
        for (key in keys) {
            val value = map.getArray(key)
            if (value != null && value.size() > 0) {
                return value
            }
        }
        return null
    }

    /**
     * Picks the prompt for the input panel. For agent task types, the initialState overrides are
     * searched first with the full prompt key set, then payload and query with the same set. For
     * other task types, the first lookup finds nothing because its map is null, and payload then
     * query are searched with the narrower category set, so restoredPrompt is ignored there.
     */
    private fun resolveSceneText(
        sceneName: String?,
        payload: ReadableMap?,
        query: ReadableMap?,
        overrides: ReadableMap?
    ): String? {
        val isAgentScene = isAgentTaskType(sceneName)
        val primaryKeys = if (isAgentScene) publishImagePromptKeys else publishImageCategoryKeys
        val primaryMap = if (isAgentScene) overrides else null

        return getFirstString(primaryMap, *publishImagePromptKeys)
            ?: getFirstString(payload, *primaryKeys)
            ?: getFirstString(query, *primaryKeys)
    }

    /**
     * Unlike getArray, the first materials array found wins even when empty, so an empty overrides
     * array hides payload and query materials. Entries that are not maps are dropped before
     * buildAttachments. The result is never null: no array gives an empty list.
     */
    private fun getAttachments(
        payload: ReadableMap,
        query: ReadableMap?,
        overrides: ReadableMap?
    ): List<Attachment> {
        // 优先从 overrides 中获取，然后是 payload，最后是 query
        val materialsArray = overrides?.getArray("materials")
            ?: payload.getArray("materials")
            ?: query?.getArray("materials")
        
        if (materialsArray != null) {
            val materialsList = materialsArray.asArrayList()
            if (materialsList != null) {
                // 转换为 List<ReadableMap>
                val materialsMapList = materialsList.mapNotNull { item ->
                    when (item) {
                        is ReadableMap -> item
                        else -> null
                    }
                }
                buildAttachments(materialsMapList)?.let { return it }
            }
        }
        return emptyList()
    }

    /**
     * Title comes from payload, then query. findStringValue skips blank strings, so a blank title
     * falls through to the scene default. Only the Video and TurboVideoGen task types get a fixed
     * title; every other type, agent types included, gets an empty string.
     */
    private fun getTitle(payload: ReadableMap?, query: ReadableMap?, sceneName: String?): String? {
        return getFirstString(payload, "title")
            ?: getFirstString(query, "title")
            ?: when (sceneName) {
                PromptSugTaskType.Video.value -> "智能生视频"
                PromptSugTaskType.TurboVideoGen.value -> "沉浸式短片"
                PromptSugTaskType.UnifiedAgent.value -> ""
                PromptSugTaskType.NestAgent.value -> ""
                else -> ""
            }
    }

    /**
     * Starts short drama creation with the prompt as default text. The StoryApi is looked up
     * through Broker and cast without a null check, so a missing implementation throws, and
     * openInputPanel's catch reports it to the page.
     */
    private fun openShortDrama(activity: Activity, initialInputText: String?, enterFrom: String?) {
        val initParams = ShortDramaInitParams(
            defaultInputText = initialInputText ?: "",
            enterFrom = enterFrom.orEmpty()
        )
        val storyApi = Broker.get().with(StoryApi::class.java).firstOrNull() as StoryApi
        storyApi.startShortDramaCreation("CommonMethods", activity, initParams)
    }

    /**
     * Agent task types keep their settings as given; all other types have videoPreference cleared.
     */
    private fun applyInputBoxSettings(
        settings: InputBoxInitialSettings,
        sceneName: String?
    ): InputBoxInitialSettings {
        if (isAgentTaskType(sceneName)) {
            return settings
        }
        return settings.copy(videoPreference = null)
    }

    /**
     * Converts material maps to Attachment values. An item is skipped when it lacks a type or
     * file_type, or when its type is not image, img, video or character; img becomes image. The
     * fallback id uses the position in the input list, skipped items included. For example, a
     * video at index 2 with no id, asset id or pippit asset id gets open_input_panel_video_2.
     */
    private fun buildAttachments(materials: List<ReadableMap>): List<Attachment> {
        val list = mutableListOf<Attachment>()
        materials.forEachIndexed { index, item ->
            val type = (item.getString("type")
                ?.takeIf { it.isNotBlank() }
                ?: item.getString("file_type")?.takeIf { it.isNotBlank() }
                )?.lowercase(java.util.Locale.ROOT) ?: return@forEachIndexed

            val normalizedType = when (type) {
                "image", "img" -> "image"
                "video" -> "video"
                "character" -> "character"
                else -> return@forEachIndexed
            }

            val assetId = (item.getString("asset_id")?.takeIf { it.isNotBlank() }
                ?: item.getString("assetId")?.takeIf { it.isNotBlank() })

            val pippitAssetId = (item.getString("pippit_asset_id")?.takeIf { it.isNotBlank() }
                ?: item.getString("pippitAssetId")?.takeIf { it.isNotBlank() })

            val id = (item.getString("id")?.takeIf { it.isNotBlank() } ?: assetId ?: pippitAssetId ?: "open_input_panel_${normalizedType}_$index")

            val localPath = (item.getString("local_path")?.takeIf { it.isNotBlank() }
                ?: item.getString("localPath")?.takeIf { it.isNotBlank() }
                ?: item.getString("file_path")?.takeIf { it.isNotBlank() }
                ?: item.getString("filePath")?.takeIf { it.isNotBlank() })

            // Remote source and vod info accept both spellings; a vod info map whose values are
            // all null becomes null.
            val remoteSource = parseRemoteAssetSource(item.getMap("remoteSource") ?: item.getMap("remote_source"))
            val vodInfo = convertToStringMap(item.getMap("vodInfo") ?: item.getMap("vod_info"))

            // Status, local path, remote URL and vid together decide the state, as
            // resolveAttachmentState lays out.
            val attachmentState = resolveAttachmentState(
                rawState = item.getString("status"),
                filePath = localPath,
                url = remoteSource?.url,
                materialIdentity = vodInfo
            )

            // Catches a success reported by the page that resolveAttachmentState downgrades
            // because no local path, remote URL or vid is present. Such an item gets a default
            // error message below unless it already carries one.
            val rawStatus = item.getString("status")?.lowercase(java.util.Locale.ROOT)
            val shouldMarkFailed = rawStatus in setOf("success", "succeeded", "done", "finished") &&
                    attachmentState != AttachmentState.SUCCESS

            val errorMap = item.getMap("error")
            // The error code comes from the nested error map when that map has one; if the map is
            // missing or has no code, the item-level keys are tried.
            val errorCode = errorMap?.let {
                getFirstInt(it, "code", "errorCode", "error_code")
            } ?: getFirstInt(item, "errorCode", "error_code")

            val errorMessage = errorMap?.let {
                findStringValue(it, "message", "msg", "errorMessage", "error_message")
            } ?: findStringValue(item, "errorMessage", "error_message")
            ?: if (shouldMarkFailed) "success material missing assetId/pippitAssetId/vodInfo.vid" else null

            // The cover falls back through explicit cover and thumbnail fields, the remote cover,
            // a url field, the remote URL and finally the local path, ending in an empty string.
            // When sourceType is not given, it is remote if a remote source parsed, else local if
            // a path exists. Sizes, dimensions and durations that are zero or negative become
            // null.
            list += Attachment(
                id = id,
                type = normalizedType,
                coverUrl = item.getString("cover_url")?.takeIf { it.isNotBlank() }
                    ?: item.getString("coverUrl")?.takeIf { it.isNotBlank() }
                    ?: item.getString("thumbnail_path")?.takeIf { it.isNotBlank() }
                    ?: item.getString("thumbnailPath")?.takeIf { it.isNotBlank() }
                    ?: remoteSource?.coverUrl?.takeIf { it.isNotBlank() }
                    ?: item.getString("url")?.takeIf { it.isNotBlank() }
                    ?: remoteSource?.url?.takeIf { it.isNotBlank() }
                    ?: localPath
                    ?: "",
                localPath = localPath,
                sourceType = item.getString("source_type")?.takeIf { it.isNotBlank() }
                    ?: item.getString("sourceType")?.takeIf { it.isNotBlank() }
                    ?: when {
                        remoteSource != null -> "remote"
                        localPath != null -> "local"
                        else -> null
                    },
                assetId = assetId,
                pippitAssetId = pippitAssetId,
                remoteSource = remoteSource,
                fileName = item.getString("file_name")?.takeIf { it.isNotBlank() }
                    ?: item.getString("fileName")?.takeIf { it.isNotBlank() },
                md5 = item.getString("md5")?.takeIf { it.isNotBlank() },
                state = attachmentState,
                uploadProgress = normalizeRatio(
                    getFirstDouble(item, "progress", "uploadProgress", "upload_progress")
                ),
                errorCode = errorCode,
                errorMessage = errorMessage,
                vodInfo = vodInfo,
                fileSize = getFirstLong(item, "fileSize", "file_size", "size")?.takeIf { it > 0 },
                width = getFirstInt(item, "width")?.takeIf { it > 0 },
                height = getFirstInt(item, "height")?.takeIf { it > 0 },
                durationMs = getFirstLong(item, "durationMs", "duration_ms", "duration")?.takeIf { it > 0 }
            )
        }
        return list
    }

    private fun restoreNativeInputPanelPromptTags(prompt: String?, attachments: List<Attachment>): String? {
        if (prompt.isNullOrEmpty()) {
            return prompt
        }
        val imageIds = attachments.filter { it.type == "image" }.map { it.id }
        val videoIds = attachments.filter { it.type == "video" }.map { it.id }
        val regex = Regex("[【\\[]@(图片|视频)(\\d+)[】\\]]")
        return prompt.replace(regex) { match ->
            val ids = if (match.groupValues[1] == "图片") imageIds else videoIds
            val attachmentId = match.groupValues[2].toIntOrNull()?.let { ids.getOrNull(it - 1) }
            if (attachmentId != null) "[@$attachmentId]" else match.value
        }
    }

    /**
     * Builds the lv.queryABTest payload. A single abTestKey returns its value parsed as a JSON
     * object under abtest_data, or a Fail naming the key. A keys array collects each key whose
     * value is present into one object. With neither, the result is Fail(-3). A value that is not
     * JSON object text makes JSONObject throw JSONException, which is declared for the caller.
     */
    @Throws(JSONException::class)
    fun getAbTestData(abTestKey: String?, keys: JSONArray?): BridgeResult {
        val data = if (abTestKey != null) {
            val value = getDynamicSettingValue(abTestKey)
            if (value == null) {
                Fail(msg = "do not find the abtest: $abTestKey")
            } else {
                Success.ofJson(JSONObject().apply {
                    put("abtest_data", JSONObject(value))
                })
            }
        } else if (keys != null) {
            val abtestData = JSONObject().apply {
                for (i in 0 until keys.length()) {
                    val key = keys.getString(i)
                    val value = getDynamicSettingValue(key)
                    if (value != null) {
                        put(key, JSONObject(value))
                    }
                }
            }
            Success.ofJson(JSONObject().apply {
                put("abtest_data", abtestData)
            })
        } else {
            Fail(-3)
        }

        return data
    }

    /**
     * Adjusts the player cache of one scene, identified by the hash of sceneId. A negative size is
     * ignored, 0 destroys the scene's players, and any positive size becomes the cache size.
     * Because optInt defaults to 0, params without a size destroy the players, and a missing
     * sceneId hashes the empty string. Nothing is sent to the callback from here.
     */
    fun trimSceneCache(sceneList: ReadableMap) {
        val dataJson = sceneList.toJsonObject()
        val sceneId = dataJson.optString("sceneId")
        val size = dataJson.optInt("size")
        val sceneHashCode = sceneId.hashCode()
        if (size < 0) return
        when (size) {
            0 -> {
                LVSimpleCachePool.destroyPlayers(sceneHashCode)
            }
            else -> {
                LVSimpleCachePool.setCacheSize(size, sceneHashCode)
            }
        }
    }

    /**
     * Sends a producerImage_v1 event describing the report object inside the image's extra JSON.
     * The report JSON itself is included only when shorter than 2000 characters. An extra that is
     * empty or not JSON throws inside runCatching, so no event is sent in that case.
     */
    private fun reportProducerImage(image: ProducerImage, methodName: String) {
        runCatching {
            val reportObj = JSONObject(image.extra).optJSONObject("report")
            val editType = reportObj?.optString("editType") ?: ""
            val generateId = reportObj?.optString("generateId") ?: ""
            val jsonStr = reportObj?.toString()
            ReportManagerWrapper.reportEventMap(
                "producerImage_v1",
                hashMapOf(
                    "extraIsEmpty" to image.extra.isEmpty(),
                    "extraSize" to image.extra.length,
                    "reportSize" to (jsonStr?.length ?: 0),
                    "editType" to editType,
                    "methodName" to methodName,
                    "generateId" to generateId,
                    "extra" to if (jsonStr != null && jsonStr.length < 2000) jsonStr else "",
                    "generateVersion" to (reportObj?.optInt("generateVersion") ?: 0)
                )
            )
        }
    }

    /**
     * Launches the image viewer. If a view tagged with jsbId exists in the content view, the
     * launch uses a shared element transition named producer_image_card and enable_transtition is
     * true; otherwise it is a plain start. System bar and navigation bar insets are passed when
     * the window has them. The action flow is subscribed before the start so viewer actions are
     * collected, and extras are applied last, overriding any same-named extra set here.
     */
    private fun startImageDetailActivity(intent: Intent, activity: FragmentActivity, jsbId: String?, startPosition: Int, extras: Bundle?) {
        val imageView = activity.findViewById<ViewGroup>(android.R.id.content).findViewWithTag<View>(jsbId)
        intent.putExtra("position_start", startPosition)

        intent.putExtra("enable_transtition", imageView != null)
        val windowInsets = ViewCompat.getRootWindowInsets(activity.window.decorView)
        if (windowInsets != null) {
            val statusInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            intent.putExtra("status_bar_height", statusInsets.top)
            intent.putExtra("navigation_bar_height", navInsets.bottom)
        }
        intent.putCallerId(activity)

        subscribeProducerImageAction()
        extras?.let(intent::putExtras)
        if (imageView == null) {
            activity.startActivity(intent)
        } else {
            val options = ActivityOptions.makeSceneTransitionAnimation(activity, imageView, "producer_image_card")
            activity.startActivity(intent, options.toBundle())
        }
    }

    /**
     * Wraps the object under a single data key. The JvmName keeps its JVM signature apart from the
     * toDataJson(JSONObject) overload below.
     */
    @JvmName("toDataJsonOf")
    fun JSONObject.toDataJson(): JSONObject {
        return buildJsonObject {
            put("data", this@toDataJson)
        }
    }

    /**
     * Non-extension form of the same wrap.
     */
    fun toDataJson(json: JSONObject): JSONObject = json.toDataJson()

    /**
     * Returns null instead of throwing for text that is not a JSON object.
     */
    fun parseJsonOrNull(json: String): JSONObject? {
        return runCatching { JSONObject(json) }.getOrNull()
    }

    /**
     * Warms the Fresco bitmap cache with the preview URLs of one item, skipping empty URLs. Only
     * an empty item list is checked here, so callers must keep index within items; producerImage
     * and openMaterialPreview check the range first.
     */
    private fun prefetchImages(producerImage: ProducerImage, index: Int) {
        if (producerImage.items.isEmpty()) {
            return
        }
        for (info in producerImage.items[index].images) {
            if (info.previewUrl.isNotEmpty()) {
                Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(info.previewUrl), null)
            }
        }
    }

    /**
     * Player token for a material: its id, else its asset id, else the given fallback, which
     * preloadMaterialVideo passes as the video URL.
     */
    private fun pickAgentText(agent: AgentImageInfo, fallback: String): String = when {
        agent.id.isNotEmpty() -> agent.id
        agent.assetId.isNotEmpty() -> agent.assetId
        else -> fallback
    }

    /**
     * Routes one viewer action. Handled actions are ignored. A ClickOption may first be taken by
     * the native input adapter, and a native trim is left alone without being marked handled.
     * Anything else becomes a global event to the page: onMaterialPreviewAction for clicks and
     * onMaterialPreviewStateChange for preview state. State 1 drops the jsbId entry from the
     * preview map; any other state only logs.
     */
    fun onImageViewAction(action: ProducerImageAction) {
        if (action.isHandled) {
            BLog.warn("CommonMethods", "onImageViewAction[$action] action handled")
            return
        }
        if (action is ProducerImageAction.ClickOption) {
            if (tryHandleNativeInput(action)) {
                action.isHandled = true
                BLog.info("CommonMethods", "onImageViewAction handled by native homepage input, action=${action.option.key}")
                return
            }
        }
        // 检测是否是原生 trim
        if(action is ProducerImageAction.ClickOption) {
            if(isNativeTrimAction(action)) {
                BLog.info("CommonMethods", "onImageViewAction skip native trim action materialId=${action.materialId}")
                return
            }
        }

        // 提取可能的任意参数，处理他们
        val (methodName, paramMap) = when (action) {
            is ProducerImageAction.ClickOption -> {
                "onMaterialPreviewAction" to buildJsonObject {
                    put("materialId", action.materialId)
                    put("key", action.option.key)
                    fillTrimVideoParams(this, action)
                }
            }

            is ProducerImageAction.PreviewState -> {
                val state = action.state
                if (state == 1) {
                    val producerImage = getProducerImages().remove(action.jsbId)
                    BLog.debug("CommonMethods", "onImageViewAction<PreviewClose: ${action.jsbId}> $producerImage")
                } else {
                    BLog.debug("CommonMethods", "onImageViewAction<PreviewOpen>")
                }
                "onMaterialPreviewStateChange" to buildJsonObject {
                    put("jsbId", action.jsbId)
                    put("state", state)
                }
            }
        }

        // Marked handled before sending, so a later delivery of the same action object is skipped
        // even if no lynxViewOwner was there to receive it. The success line is logged in either
        // case; the error line follows only when the send result is null.
        action.isHandled = true
        val lynxViewOwner = this.lynxViewOwner
        val sent = lynxViewOwner?.kitHolder?.sendGlobalEvent(methodName, paramMap)
        BLog.info("CommonMethods", "onImageViewAction<success>: sendNotifyEvent[$methodName] $paramMap")
        sent ?: BLog.error("CommonMethods", "onImageViewAction<failed>: sendNotifyEvent[$methodName] $paramMap \t none lynxViewOwner")
    }

    /**
     * Adds trim results only for the trim_video key, compared ignoring case. canceled defaults to
     * false, and timeRange is copied only when it is a JSONObject.
     */
    @Throws(JSONException::class)
    fun fillTrimVideoParams(param: JSONObject, action: ProducerImageAction.ClickOption) {
        if (!("trim_video".equals(action.option.key, true))) {
            return
        }

        val canceled = action.extra["canceled"] ?: false
        param.put("canceled", canceled)

        (action.extra["timeRange"] as? JSONObject)?.let { timeRange ->
            param.put("timeRange", timeRange)
        }
    }

    /**
     * A trim_video click whose extra carries trim_action_route set to native makes
     * onImageViewAction return without sending an event.
     */
    private fun isNativeTrimAction(action: ProducerImageAction.ClickOption) : Boolean  {
        if ("trim_video".equals(action.option.key, true)) {
            val timeRange = action.extra["trim_action_route"]
            return timeRange == "native"
        }
        return false
    }

    /**
     * Needs both a live activity and a stored preview image for the action's jsbId; without
     * either, the action continues to the Lynx event path.
     */
    private fun tryHandleNativeInput(action: ProducerImageAction.ClickOption): Boolean {
        val activity = activityRef.get() ?: return false
        val producerImage = getProducerImages()[action.jsbId] ?: return false
        return TurboVideoResultPreviewInputAdapter.instance.tryOpen(action, producerImage, activity)
    }

    /**
     * Asks MainApi whether the activity is the main one; callers use the answer to decide whether
     * to update PipStayTabReporter. first() throws when Broker has no MainApi agent.
     */
    fun checkMainApi(activity: Activity): Boolean {
        return (Broker.get().createAgent(MainApi::class.java).first() as MainApi).isMainActivity(activity)
    }

    /**
     * Adds share attribution to report params. Each share field is taken from params first, then
     * from the source map. If token, id, campaign key and sub campaign key are all absent and
     * share_type is not template_share, params are left unchanged. Otherwise current_page is set
     * to share in both spellings, enter_from becomes share only when neither spelling exists, and
     * the non-blank share values are written under snake_case keys; for example, source shareId x
     * gives share_id x.
     */
    private fun fillShareParams(params: MutableMap<String, Any?>, source: ReadableMap) {
        val shareToken = firstNonBlank(firstNonBlankValue(params, "shareToken", "share_token"), source.getFirstNonBlankString("shareToken", "share_token"))
        val shareId = firstNonBlank(firstNonBlankValue(params, "shareId", "share_id"), source.getFirstNonBlankString("shareId", "share_id"))
        val shareCampaignKey = firstNonBlank(firstNonBlankValue(params, "shareCampaignKey", "share_campaign_key"), source.getFirstNonBlankString("shareCampaignKey", "share_campaign_key"))
        val shareSubCampaignKey = firstNonBlank(firstNonBlankValue(params, "shareSubCampaignKey", "share_sub_campaign_key"), source.getFirstNonBlankString("shareSubCampaignKey", "share_sub_campaign_key"))
        val shareType = firstNonBlank(firstNonBlankValue(params, "shareType", "share_type"), source.getFirstNonBlankString("shareType", "share_type"))
        if (!shareToken.isNonBlankValue() && !shareId.isNonBlankValue() && !shareCampaignKey.isNonBlankValue() && !shareSubCampaignKey.isNonBlankValue() && shareType != "template_share") {
            return
        }

        params["current_page"] = "share"
        params["currentPage"] = "share"
        if (!params.containsKey("enter_from") && !params.containsKey("enterFrom")) {
            params["enter_from"] = "share"
        }
        params.putIfNotBlank("share_token", shareToken)
        params.putIfNotBlank("share_id", shareId)
        params.putIfNotBlank("share_campaign_key", shareCampaignKey)
        params.putIfNotBlank("share_sub_campaign_key", shareSubCampaignKey)
        params.putIfNotBlank("share_type", shareType)
    }

    private fun MutableMap<String, Any?>.putIfNotBlank(key: String, value: String) {
        if (value.isNonBlankValue()) {
            this[key] = value
        }
    }

    /**
     * Stringifies each value, so a stored null or the text null counts as blank. Returns an empty
     * string when no key qualifies.
     */
    private fun firstNonBlankValue(map: Map<String, Any?>, vararg keys: String): String {
        return keys.asSequence()
            .map { map[it]?.toString() }
            .firstOrNull { it.isNonBlankValue() }
            .orEmpty()
    }

    private fun firstNonBlank(vararg values: String): String {
        return values.firstOrNull { it.isNonBlankValue() }.orEmpty()
    }

    private fun getVideoPlayerProvider(): InspirationVideoPlayerProvider {
        return contextLazy.value
    }

    fun getDownloadManager(): ProducerDownloadManager {
        return dependencyLazy.value
    }

    private fun getProducerImages(): MutableMap<String, ProducerImage> {
        return downloadManagerLazy.value
    }

    override fun getKoin(): Koin {
        return super<KoinComponent>.getKoin()
    }

    /**
     * Starts collecting the data source's image action flow on the current activity's
     * lifecycleScope, so collection ends with that activity. The flag is never reset, so once that
     * activity is gone, a later call does not start a new collector.
     */
    private fun subscribeProducerImageAction() {
        val activity = activityRef.get() ?: return
        if (!pendingFlag.compareAndSet(false, true)) {
            return
        }
        activity.lifecycleScope.launch {
            dataSourceLazy.value.imageActionFlow.collect { onImageViewAction(it) }
        }
    }

    /**
     * Exact match on NEST_DRAMA, ignoring case.
     */
    private fun isNestDrama(taskType: String): Boolean {
        return taskType.equals("NEST_DRAMA", ignoreCase = true)
    }

    private fun isAgentTaskType(taskType: String?): Boolean {
        return taskType?.isNestOrUnifiedAgent() == true
    }

    /**
     * Tag passed as the shared-element lookup key when launching the viewer from material
     * previews; it is empty when absent.
     */
    private fun getActiveMaterialTestTag(params: ReadableMap): String {
        return params.getString("activeMaterialLynxTestTag").orEmpty()
    }

    /**
     * Accepts either a fraction or a percentage: values above 1 are divided by 100, then clamped
     * to 0..1. Examples: 45 gives 0.45, 0.3 stays 0.3, 1.5 becomes 0.015, a negative value becomes
     * 0, and null gives 0.
     */
    private fun normalizeRatio(ratio: Double?): Float {
        if (ratio == null) {
            return 0f
        }
        val normalizedRatio = if (ratio > 1.0) {
            ratio / 100.0
        } else {
            ratio
        }
        return normalizedRatio.coerceIn(0.0, 1.0).toFloat()
    }

    private fun readAsMap(src: ReadableMap): Map<String, Any?> {
        return src.asHashMap()
    }

    /**
     * Without the JvmName, this extension and the String? overload below would compile to the same
     * JVM method signature. Matching ignores case.
     */
    @JvmName("isNestOrUnifiedAgentOf")
    private fun String.isNestOrUnifiedAgent(): Boolean {
        return equals(PromptSugTaskType.NestAgent.value, ignoreCase = true) ||
            equals(PromptSugTaskType.UnifiedAgent.value, ignoreCase = true)
    }

    private fun isNestOrUnifiedAgent(value: String?): Boolean = value?.isNestOrUnifiedAgent() == true

    /**
     * Only a non-blank share token yields a bundle, carrying it as share_token; otherwise
     * startStoryActivity gets null.
     */
    private fun buildShareBundle(params: Map<String, Any?>): Bundle? {
        val shareToken = firstNonBlankValue(params, "shareToken", "share_token")
        if (!shareToken.isNonBlankValue()) {
            return null
        }
        return Bundle().apply {
            putString("share_token", shareToken)
        }
    }

    /**
     * The value falls back to name, then label, then an empty string; a missing id becomes 0.
     */
    private fun JSONObject.parseVideoPreferenceOption(): VideoPreferenceOption {
        return VideoPreferenceOption(
            optInt("id", 0),
            optString("key", ""),
            optString("value", optString("name", optString("label", ""))),
        )
    }

    /**
     * Drops null values, stringifies the rest, and returns null rather than an empty map.
     */
    private fun convertToStringMap(readableMap: ReadableMap?): Map<String, String>? {
        if (readableMap == null) return null
        return readableMap.asHashMap().mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap()
            .takeIf { it.isNotEmpty() }
    }

    /**
     * Accepts a ReadableMap, a Map, a JSONObject or JSON text. A blank string, an unsupported type
     * or a parse error yields null, as does a config whose isEmpty reports true.
     */
    private fun parseVideoPreferenceConfig(value: Any?): VideoPreferenceConfig? {
        val json = runCatching {
            when (value) {
                is ReadableMap -> JSONObject(value.asHashMap())
                is Map<*, *> -> JSONObject(value)
                is JSONObject -> value
                is String -> if (value.isBlank()) null else JSONObject(value)
                else -> null
            }
        }.getOrNull() ?: return null
        return VideoPreferenceConfig(
            visualStyle = findVideoPreferenceOption(json, "visualStyle", "visual_style"),
            characterImage = findVideoPreferenceOption(json, "characterImage", "character_image"),
            voiceStyle = findVideoPreferenceOption(json, "voiceStyle", "voice_style"),
            videoEmotion = findVideoPreferenceOption(json, "videoEmotion", "video_emotion")
        ).takeIf { !it.isEmpty() }
    }

    /**
     * Takes the first non-empty imitation array among four spellings, converts its map entries to
     * plain maps and lets parseReplicateRestoreState decide. A missing config passes an empty
     * list.
     */
    private fun restoreReplicateState(configMap: ReadableMap?): HomeInputPanelReplicateRestoreState? {
        val rawRestoreItems = getArray(configMap, "videoImitationItems", "video_imitation_items", "imitationVideos", "imitation_videos")
            ?.asArrayList()
            ?.filterIsInstance<ReadableMap>()
            ?.map(::readAsMap)
        return parseReplicateRestoreState(rawRestoreItems ?: emptyList())
    }

    /**
     * Null or any other key gives false.
     */
    private fun isReplicatePanelKey(key: String?): Boolean {
        return key.equals("replicate", ignoreCase = true) ||
            key.equals("replicatePanel", ignoreCase = true) ||
            key.equals("replicate_panel", ignoreCase = true)
    }

    /**
     * Same conversion as convertToStringMap, except that an empty map stands for missing input.
     */
    private fun toStringValueMap(readableMap: ReadableMap?): Map<String, String> {
        return readableMap
            ?.asHashMap()
            ?.mapNotNull { (key, value) -> value?.let { key to it.toString() } }?.toMap()
            ?: emptyMap()
    }

    /**
     * The type may arrive as a number or as numeric text. Zero, negative or unparseable values
     * leave it null, and so does a number with no matching AssetSourceType. Example:
     * asset_source_type "3" becomes 3 and is looked up among the entries. A cover URL by itself
     * does not make the source usable.
     */
    private fun parseRemoteAssetSource(sourcePayload: ReadableMap?): RemoteAssetSource? {
        if (sourcePayload == null) return null
        val sourceType = (getFirstInt(sourcePayload, "assetSourceType", "asset_source_type")
            ?: findStringValue(sourcePayload, "assetSourceType", "asset_source_type")?.trim()?.toIntOrNull()
            ?: 0)
            .takeIf { it > 0 }
        val resolvedType = sourceType?.let { value ->
            RemoteAssetSource.AssetSourceType.entries.firstOrNull { it.value == value }
        }
        val parsedSource = RemoteAssetSource(
            sourceType = resolvedType,
            imageUri = sourcePayload.getString("imageUri") ?: sourcePayload.getString("image_uri"),
            vid = sourcePayload.getString("vid"),
            url = sourcePayload.getString("url"),
            coverUrl = sourcePayload.getString("coverUrl") ?: sourcePayload.getString("cover_url")
        )
        // Only a source that carries a type or something to load is usable
        return parsedSource.takeIf {
            it.sourceType != null ||
                !it.imageUri.isNullOrBlank() ||
                !it.vid.isNullOrBlank() ||
                !it.url.isNullOrBlank()
        }
    }

    /**
     * The literal text null counts as blank, covering values that were stringified from null.
     */
    private fun isNonBlankValue(value: String?): Boolean {
        return !value.isNullOrBlank() && value != "null"
    }

    @JvmName("isNonBlankValueOf")
    private fun String?.isNonBlankValue(): Boolean = isNonBlankValue(this)

    /**
     * Gathers everything openInputPanel needs from the bridge params. The task type is searched at
     * top level, then in initialState, then in config. Only NestAgent and UnifiedAgent types use
     * initialState as overrides and persist state. The sync session id prefers the top-level value
     * over the one in initialState, and both are kept for the mismatch check.
     */
    private fun parseOpenInputPanelParams(params: ReadableMap): OpenInputPanelParams {
        val queryMap = params.getMap("config")
        val configMapFromConfig = getFirstMap(params, *publishImageInitialStateKeys)
        val primaryKey = getFirstString(params, *publishImageTaskTypeKeys)
            ?: getFirstString(configMapFromConfig, *publishImageTaskTypeKeys)
            ?: getFirstString(queryMap, *publishImageTaskTypeKeys)
        val shouldParseAgentConfig = isNestOrUnifiedAgent(primaryKey)
        val configMap = if (shouldParseAgentConfig) configMapFromConfig else null
        val imageUris = getFirstString(params, *publishImageKeys)
        val imageUris0 = getFirstString(configMap, *publishImageKeys)
        val businessContext = resolveSceneText(primaryKey, params, queryMap, configMap)
        val rawAttachments = getAttachments(params, queryMap, configMap)
        val rawCharacterAttachments = parseCharacterAttachments(params, queryMap, configMap)
        val replicateRestoreState = restoreReplicateState(configMap)
        // Any incoming replicate attachment is dropped and replaced by the one rebuilt from the
        // imitation items, when there is one.
        val initialAttachments = (rawAttachments + rawCharacterAttachments)
            .filter { it.type != "replicate" } +
            listOfNotNull(replicateRestoreState?.attachment)
        val placeholder = getFirstString(params, "placeholder") ?: getFirstString(queryMap, "placeholder")
        val title = getTitle(params, queryMap, primaryKey)
        val ratio = imageUris ?: imageUris0
        // Tags are resolved against the combined list, but only image and video attachments are
        // counted, so characters and the replicate attachment do not shift the numbering.
        val prompt = restoreNativeInputPanelPromptTags(businessContext, initialAttachments)
        // Settings come from initialState.settings, then config.settings, and finally from config
        // itself.
        val initialSettings = parseInitialSettings(
            configMap?.getMap("settings") ?: queryMap?.getMap("settings") ?: queryMap
        )?.let { settings -> applyInputBoxSettings(settings, primaryKey) }
        val initialOpenPanel = getFirstString(params, *publishImageShowKeys)
        val mvLink = replicateRestoreState?.link
        val videoImitationParseResult = replicateRestoreState?.parseResult
        // In this map sum, the initialState business context wins over reportParams on equal keys.
        val draftParams = toStringValueMap(getFirstMap(params, *publishImageSubmitSourceKeys)) + toStringValueMap(getFirstMap(configMap, *publishImageBusinessContextKeys))
        val enterFrom = getFirstString(params, *publishImageEnterFromKeys) ?: getFirstString(queryMap, *publishImageEnterFromKeys) ?: ""
        return OpenInputPanelParams(
            taskType = primaryKey,
            title = title.orEmpty(),
            syncSessionId = ratio,
            rootSyncSessionId = imageUris,
            initialStateSessionId = imageUris0,
            prompt = prompt,
            attachments = initialAttachments,
            placeholder = placeholder,
            initialSettings = initialSettings,
            initialOpenPanel = initialOpenPanel,
            initialReplicateLink = mvLink,
            initialReplicateParseResult = videoImitationParseResult,
            reportParams = draftParams,
            enterFrom = enterFrom,
            shouldPersistState = shouldParseAgentConfig
        )
    }

    /**
     * Reads each setting in either spelling; ratio and duration also accept text forms through
     * resolveAspectRatio and getFirstSecondsInt. Returns null when every field came out null, so
     * an empty or unrelated map yields no settings.
     */
    private fun parseInitialSettings(settingsMap: ReadableMap?): InputBoxInitialSettings? {
        if (settingsMap == null) return null
        val settings = InputBoxInitialSettings(
            modelKey = findStringValue(settingsMap, "modelKey", "model_key"),
            videoModelKey = findStringValue(settingsMap, "videoModelKey", "video_model_key"),
            unifiedModelKey = findStringValue(settingsMap, "unifiedModelKey", "unified_model_key"),
            isSmartAutoModelEnabled = getBooleanParam(settingsMap, "isSmartAutoModelEnabled", "is_smart_auto_model_enabled"),
            ratio = resolveAspectRatio(settingsMap, "ratio"),
            duration = getFirstSecondsInt(settingsMap, "duration"),
            language = findStringValue(settingsMap, "language"),
            accent = findStringValue(settingsMap, "accent"),
            resolution = findStringValue(settingsMap, "resolution"),
            packageStyle = getFirstInt(settingsMap, "packageStyle", "package_style"),
            businessPurpose = findStringValue(settingsMap, "businessPurpose", "business_purpose"),
            generateMode = findStringValue(settingsMap, "generateMode", "generate_mode"),
            agentMode = findStringValue(settingsMap, "agentMode", "agent_mode"),
            videoPreference = getFirstVideoPreferenceConfig(settingsMap, "videoPreference", "video_preference"),
            videoPreferenceSummary = findStringValue(settingsMap, "videoPreferenceSummary", "video_preference_summary"),
            isRewriteApplied = getBooleanParam(settingsMap, "isRewriteApplied", "is_rewrite_applied"),
            originalPromptBeforeRewrite = findStringValue(settingsMap, "originalPromptBeforeRewrite", "original_prompt_before_rewrite")
        )
        val isEmpty = settings.modelKey == null &&
            settings.videoModelKey == null &&
            settings.unifiedModelKey == null &&
            settings.isSmartAutoModelEnabled == null &&
            settings.ratio == null &&
            settings.duration == null &&
            settings.language == null &&
            settings.accent == null &&
            settings.resolution == null &&
            settings.packageStyle == null &&
            settings.businessPurpose == null &&
            settings.generateMode == null &&
            settings.agentMode == null &&
            settings.videoPreference == null &&
            settings.videoPreferenceSummary == null &&
            settings.isRewriteApplied == null &&
            settings.originalPromptBeforeRewrite == null
        return settings.takeIf { !isEmpty }
    }

    /**
     * Three keys are answered from local config objects serialized to JSON; any other key is asked
     * of DynamicSettingsService through Broker.
     */
    private fun getDynamicSettingValue(key: String): String {
        return when (key) {
            "image_reference_items_config" -> obtainConfig(ImageRefItemsSettings::class).toJson7()
            "dreamina_test" -> obtainConfig(LynxSchemaConfigSettings::class).toJson7()
            "dreamina_refresh_feed" -> obtainConfig(RefreshExploreFeedConfigSettings::class).toJson7()
            else -> (Broker.a().a(DynamicSettingsService::class.java).e() as DynamicSettingsService)
                .getSettings2(key)
        }
    }

    /**
     * Keeps only items with an id, adding the character_ prefix unless it is already there, so 42
     * becomes character_42 and character_7 stays as is. The avatar falls back to the cover URL,
     * then to an empty string. The name goes to label, and the state is always SUCCESS.
     */
    private fun buildCharacterAttachments(items: List<ReadableMap>): List<Attachment> {
        return items.mapNotNull { map ->
            findStringValue(map, "id", "characterId", "character_id")?.let { rawId ->
                Attachment(
                    if (!rawId.startsWith("character_")) "character_$rawId" else rawId,
                    "character",
                    findStringValue(map, "avatarUrl", "avatar_url", "coverUrl", "cover_url").orEmpty(),
                    label = findStringValue(map, "name", "roleName", "role_name"),
                    state = AttachmentState.SUCCESS
                )
            }
        }
    }

    /**
     * Builds the @ panel config with a default for every absent part. Candidate materials without
     * a file_type count as image, and non-map entries are skipped. Roles are enabled and upload
     * disabled. Sources default to local, type to 2, and video duration to no minimum and a
     * Long.MAX_VALUE maximum. Page size defaults to 20. The presentation style is fixed to
     * SHORT_DRAMA.
     */
    private fun parseHalfAtPanelConfig(paramsMap: ReadableMap): HalfAtPanelConfig {
        val requestResume = getFirstMap(paramsMap, *publishImageSubmitSourceKeys)?.asHashMap()
        
        val candidateMaterialsList = paramsMap.getArray("candidate_materials")
        val candidateMaterials = candidateMaterialsList?.let { arr ->
            val list = ArrayList<com.bytedance.pippit.inputbox.atpanel.AtPanelMaterialItem>()
            for (i in 0 until arr.size()) {
                val map = arr.getMap(i) ?: continue
                list.add(
                    com.bytedance.pippit.inputbox.atpanel.AtPanelMaterialItem(
                        filePath = map.getString("file_path") ?: "",
                        fileName = map.getString("file_name") ?: "",
                        fileType = map.getString("file_type") ?: "image",
                        md5 = map.getString("md5") ?: "",
                        size = map.getLong("size", 0L),
                        width = map.getInt("width", 0),
                        height = map.getInt("height", 0),
                        identifier = map.getString("identifier") ?: "",
                        duration = if (map.hasKey("duration")) map.getLong("duration") else null,
                        thumbnailImagePath = map.getString("thumbnail_image_path"),
                        assetId = map.getString("asset_id"),
                        pippitAssetId = map.getString("pippit_asset_id"),
                        vid = map.getString("vid"),
                        tosKey = map.getString("tosKey"),
                        coverUrl = map.getString("coverUrl")
                    )
                )
            }
            list
        } ?: emptyList()
        
        val selectedRoleMap = paramsMap.getMap("selected_role")
        val selectedRole = selectedRoleMap?.let { map ->
            SelectedRoleItem(
                id = map.getString("id") ?: "",
                avatarUrl = map.getString("avatarUrl"),
                name = map.getString("name") ?: "",
                isPublic = map.getBoolean("isPublic", false)
            )
        }
        
        val actionConfigMap = paramsMap.getMap("action_config")
        val actionConfig = if (actionConfigMap != null) {
            com.bytedance.pippit.inputbox.atpanel.AtPanelActionConfig(
                roleEnabled = actionConfigMap.getMap("role")?.getBoolean("enabled", true) ?: true,
                uploadEnabled = actionConfigMap.getMap("upload")?.getBoolean("enabled", false) ?: false
            )
        } else {
            com.bytedance.pippit.inputbox.atpanel.AtPanelActionConfig(
                roleEnabled = true,
                uploadEnabled = false
            )
        }
        
        val materialAcquireConfigMap = paramsMap.getMap("material_acquire_config")
        val materialAcquireConfig = if (materialAcquireConfigMap != null) {
            // An absent source_type array defaults to local only; a present but empty array stays
            // empty.
            val sourceTypeList = materialAcquireConfigMap.getArray("source_type")?.let { arr ->
                val list = ArrayList<String>()
                for (i in 0 until arr.size()) {
                    list.add(arr.getString(i))
                }
                list
            } ?: listOf("local")
            
            com.bytedance.pippit.inputbox.atpanel.MaterialAcquireConfig(
                type = materialAcquireConfigMap.getInt("type", 2),
                sourceTypes = sourceTypeList,
                maxImageSize = materialAcquireConfigMap.getLong("max_image_size", 0L),
                maxLongSideSize = materialAcquireConfigMap.getLong("max_long_side_size", 0L),
                thumbnailLongSideSize = materialAcquireConfigMap.getLong("thumbnail_long_side_size", 0L),
                minVideoDuration = if (materialAcquireConfigMap.hasKey("min_video_duration")) {
                    materialAcquireConfigMap.getLong("min_video_duration")
                } else {
                    0L
                },
                maxVideoDuration = if (materialAcquireConfigMap.hasKey("max_video_duration")) {
                    materialAcquireConfigMap.getLong("max_video_duration")
                } else {
                    Long.MAX_VALUE
                }
            )
        } else {
            com.bytedance.pippit.inputbox.atpanel.MaterialAcquireConfig()
        }
        
        val recommendedCharactersConfigMap = paramsMap.getMap("recommended_characters_config")
        val remixCharactersConfig = if (recommendedCharactersConfigMap != null) {
            // Settings values are stringified, with nulls turned into empty strings.
            val settingsMap = recommendedCharactersConfigMap.getMap("settings")?.asHashMap()
                ?.mapValues { it.value?.toString() ?: "" } ?: emptyMap()
            
            com.bytedance.pippit.inputbox.atpanel.RemixCharactersConfig(
                inspirationId = recommendedCharactersConfigMap.getString("inspiration_id"),
                pageSize = recommendedCharactersConfigMap.getLong("page_size", 20L),
                cursor = recommendedCharactersConfigMap.getString("cursor"),
                settings = settingsMap
            )
        } else {
            com.bytedance.pippit.inputbox.atpanel.RemixCharactersConfig()
        }
        
        return HalfAtPanelConfig(
            candidateMaterials = candidateMaterials,
            selectedRole = selectedRole,
            reportParams = requestResume,
            actionConfig = actionConfig,
            materialAcquireConfig = materialAcquireConfig,
            remixCharactersConfig = remixCharactersConfig,
            presentationStyle = com.bytedance.pippit.inputbox.atpanel.HalfAtPanelPresentationStyle.SHORT_DRAMA
        )
    }

    /**
     * A null map gives null; otherwise the first non-blank string, number or boolean among the
     * keys is returned.
     */
    private fun getFirstString(params: ReadableMap?, vararg candidateKeys: String): String? {
        if (params == null) return null
        return params.findStringValue(*candidateKeys)
    }

    /**
     * The first key that holds a map wins.
     */
    private fun getFirstMap(params: ReadableMap?, vararg candidateKeys: String): ReadableMap? {
        if (params == null) return null
        return candidateKeys.firstNotNullOfOrNull { key -> params.getMap(key) }
    }

    /**
     * Tries each key in order and returns the first value that parses into a non-empty config; a
     * value that fails does not stop the search.
     */
    private fun getFirstVideoPreferenceConfig(
        params: ReadableMap,
        vararg candidateKeys: String
    ): VideoPreferenceConfig? {
        val source = params.asHashMap()
        candidateKeys.forEach { key ->
            val value = source[key] ?: return@forEach
            val config = parseVideoPreferenceConfig(value)
            if (config != null) {
                return config
            }
        }
        return null
    }

    @JvmName("getFirstNonBlankStringOf")
    private fun ReadableMap.getFirstNonBlankString(vararg candidateKeys: String): String =
        getFirstNonBlankString(this, *candidateKeys)

    /**
     * Returns an empty string, not null, when nothing qualifies; the text null is skipped.
     */
    private fun getFirstNonBlankString(params: ReadableMap, vararg candidateKeys: String): String {
        candidateKeys.forEach { key ->
            val value = params.getString(key, "")
            if (isNonBlankValue(value)) {
                return value
            }
        }
        return ""
    }

    private fun findStringValue(params: ReadableMap?, vararg candidateKeys: String): String? =
        params?.findStringValue(*candidateKeys)

    /**
     * Numbers and booleans are returned as their text. A blank string, a map, an array or a
     * missing value moves on to the next key.
     */
    @JvmName("findStringValueOf")
    private fun ReadableMap.findStringValue(vararg candidateKeys: String): String? {
        val source = asHashMap()
        candidateKeys.forEach { key ->
            when (val value = source[key]) {
                is String -> if (value.isNotBlank()) return value
                is Number, is Boolean -> value.toString().takeIf { it.isNotBlank() }?.let { return it }
                else -> Unit
            }
        }
        return null
    }

    /**
     * Numbers are truncated by toInt, so 2.9 gives 2. Text is trimmed and must be a whole integer,
     * so the text 2.5 is skipped and the next key is tried.
     */
    private fun getFirstInt(params: ReadableMap, vararg candidateKeys: String): Int? {
        val source = params.asHashMap()
        candidateKeys.forEach { key ->
            when (val value = source[key]) {
                is Number -> return value.toInt()
                is String -> value.trim().toIntOrNull()?.let { return it }
            }
        }
        return null
    }

    /**
     * Text like 5s, 5S or 10秒 becomes 5 or 10 after lowercasing and dropping the suffix. Text that
     * still fails to parse falls back to getFirstInt, as do numbers whose text form is not an
     * integer. So a number 5.0 gives 5, while the text 5.0 gives null.
     */
    private fun getFirstSecondsInt(params: ReadableMap, vararg candidateKeys: String): Int? {
        val rawValue = params.findStringValue(*candidateKeys)?.trim()?.lowercase()
        if (rawValue != null) {
            val secondsText = rawValue.removeSuffix("s").removeSuffix("秒")
            secondsText.toIntOrNull()?.let { return it }
        }
        return getFirstInt(params, *candidateKeys)
    }

    /**
     * Same rules as getFirstInt but keeps fractions; it is used for upload progress.
     */
    private fun getFirstDouble(params: ReadableMap, vararg candidateKeys: String): Double? {
        val source = params.asHashMap()
        candidateKeys.forEach { key ->
            when (val value = source[key]) {
                is Number -> return value.toDouble()
                is String -> value.trim().toDoubleOrNull()?.let { return it }
            }
        }
        return null
    }

    /**
     * Same rules, truncating numbers to Long; it is used for sizes and durations.
     */
    private fun getFirstLong(params: ReadableMap, vararg candidateKeys: String): Long? {
        val source = params.asHashMap()
        candidateKeys.forEach { key ->
            when (val value = source[key]) {
                is Number -> return value.toLong()
                is String -> value.trim().toLongOrNull()?.let { return it }
            }
        }
        return null
    }

    /**
     * Runs the top-level likeInspiration in the activity's lifecycle; with no activity, the page
     * gets no answer.
     */
    fun likeInspiration(params: ReadableMap, callback: Callback) {
        val activity = activityRef.get() ?: return
        activity.launchInLifecycle { com.ralmedor.host.lynx.method.likeInspiration(params, callback) }
    }

    /**
     * Both the inspiration info and the create params must parse, or the call returns without
     * answering. The result goes to the page through PublishInspirationCallbackLambda.
     */
    fun publishInspiration(params: ReadableMap, callback: Callback) {
        val info = params.getMap("ugcInspirationInfo").parseInspirationInfo() ?: return
        val request = params.getMap("createUgcInspirationParams").parseCreateParams() ?: return

        UgcPublishTaskManager.publishUgc(info, request, PublishInspirationCallbackLambda(callback))
    }

    /**
     * Dispatched with CallOn.WORKER, but the work is launched on the activity's lifecycleScope and
     * delegated to the top-level getPippitAssetDetail, imported as getPippitAssetDetailTask. No
     * activity means no answer.
     */
    fun getPippitAssetDetail(params: ReadableMap, callback: Callback) {
        val activity = activityRef.get() ?: return
        activity.lifecycleScope.launch {
            getPippitAssetDetailTask(params, callback)
        }
    }

    /**
     * The delegate looks the activity up through the lambda when it needs it, not at construction.
     */
    fun openHalfAlbumPanel(paramsMap: ReadableMap, callback: Callback) {
        CommonMethodsMediaPickerDelegate { activityRef.get() }.openHalfAlbumPanel(paramsMap, callback)
    }

  /**
   * Replaces the image shown by the viewer. The current id, extra, config and position are the
   * defaults, so params only override what they carry. The new image is reported before the data
   * source is updated.
   */
  fun updateProductImage(map: ReadableMap, callback: Callback) {
    BLog.info("ProducerImageActivity", "updateProductImage, params: ${map.toJsonString()}")
    val currentImage = getProducerDataSource().imageFlow.value
    val currentPosition = currentImage.currentPosition
    val productImage = buildProducerImage(
      map,
      currentPosition,
      currentImage.id,
      currentImage.extra,
      currentImage.config,
    )
    reportProducerImage(productImage, "updateProductImage")
    getProducerDataSource().updateProducerImage(productImage)
    BaseMethod.finishWithSuccess(callback, buildJsonObject {
      "isSuccess" to false
    })
  }

  /**
   * Finds the card view tagged with the item's transition name for the launch animation, starts
   * the detail and answers the page. It then records inspiration_detail as the current page, but
   * only when the host is the main activity.
   */
  fun openInspirationDetail(map: ReadableMap, callback: Callback) {
    val context = activityRef.get() ?: return
    val isPip = checkMainApi(context)
    val inspirationItem = InspirationLynxModelParser().fromReadableMap(map)
    val container = (context.findViewById<ViewGroup>(android.R.id.content))
    val preview =
      container.findViewWithTag<View>(inspirationItem.transitionName.toString())
    InspirationDetailLauncher.launch(
      context,
      inspirationItem,
      preview,
      enterAnimRes = 2130772148,
    )
    BaseMethod.finishWithSuccess(callback, buildJsonObject {
      "isSuccess" to false
    })
    if (isPip) {
      PipStayTabReporter.setCurrentPage("inspiration_detail")
    }
  }

  /**
   * A missing render_task_id becomes an empty id passed to the top-level getLocalCover.
   */
  fun getLocalCover(map: ReadableMap, callback: Callback) {
    val activity = activityRef.get() ?: return
    val renderTaskId = map.getString("render_task_id") ?: ""
    BLog.debug(TAG, "getLocalCover: renderTaskId $renderTaskId")
    activity.launchInLifecycle {
      com.ralmedor.host.lynx.method.getLocalCover(renderTaskId, callback)
    }
  }

  /**
   * A disabled asset library is answered as a success carrying a data wrapper, not as a failure,
   * so the page must read the payload.
   */
  fun openAsset(map: ReadableMap, callback: Callback) {
    val settings = PippitAssetLibrarySettings::class.obtainConfig().getEnableAssetLibrary()
    if (!settings) {
      BaseMethod.finishWithSuccess(callback, toDataJson(buildJsonObject {
        "isSuccess" to false
      }))
      return
    }
    val activity = activityRef.get() ?: return
    activity.lifecycleScope.launch {
      openAssetCoroutine(activity, callback, this@CommonMethods)
    }
  }

  /**
   * The id is validated before the activity check, so a missing id fails even without an activity.
   * A missing activity returns without answering.
   */
  fun isDraftModified(map: ReadableMap, callback: Callback) {
    val renderTaskId = map.getString("render_task_id")
    if (renderTaskId == null) {
      BaseMethod.finishWithFailure(callback, msg = "render_task_id is required")
      BLog.warn(TAG, "isDraftModified: render_task_id is null")
      return
    }

    BLog.debug(TAG, "isDraftModified: renderTaskId=$renderTaskId")

    val activity = activityRef.get() ?: return
    activity.lifecycleScope.launch {
      this@CommonMethods.isDraftModified(callback, renderTaskId)
    }
  }

  /**
   * Shows the half-height @ panel. Every outcome here is answered with callbackToJs rather than
   * finishWithSuccess or finishWithFailure. The selection result comes later through
   * OpenHalfAtPanelListener, while parse or show exceptions are caught and answered here.
   */
  fun openHalfAtPanel(map: ReadableMap, callback: Callback) {
    val activity = activityRef.get()
    if (activity == null) {
      LynxBridgeManager.callbackToJs(
        callback,
        buildJsonObject {
          "resultType" to "current_activity_null"
          "msg" to "current activity is null"
        }
      )
      BLog.warn(TAG, "openHalfAtPanel: activity is null")
      return
    }

    try {
      // 1. 解析 config 参数
      val config = parseHalfAtPanelConfig(map)

      // 2. 创建 HalfAtPanelFragment
      val fragment = HalfAtPanelFragment.newInstance(config)

      // 3. 设置结果监听器
      fragment.setResultListener(OpenHalfAtPanelListener(callback))

      // 4. 显示面板
      fragment.show(activity, "half_at_panel")

      BLog.info(TAG, "openHalfAtPanel: shown")
    } catch (e: Exception) {
      BLog.logThrowableWithMessage(TAG, "openHalfAtPanel error", e)
      LynxBridgeManager.callbackToJs(
        callback,
        buildJsonObject {
          "resultType" to "error"
          "msg" to (e.message ?: "")
        }
      )
    }
  }

  /**
   * Accepts booleans; the texts true, false, 1 and 0 after trimming and lowercasing; and numbers,
   * where any nonzero value is true. Other texts move on to the next key, and no match gives null.
   */
  private fun getBooleanParam(map: ReadableMap, vararg keys: String): Boolean? {
    val values = map.asHashMap()
    keys.forEach { key ->
      val v = values[key]
      when (v) {
        is Boolean -> return v
        is String -> {
          when (v.trim().lowercase()) {
            "1", "true" -> return true
            "0", "false" -> return false
          }
        }

        is Number -> return v.toInt() != 0
      }
    }

    return null
  }

  /**
   * Media choice is delegated with a provider that looks the activity up when needed.
   */
  fun chooseMedia(map: ReadableMap, callback: Callback) {
    CommonMethodsMediaPickerDelegate(activityProvider = { activityRef.get() }).chooseMedia(map, callback)
  }

  /**
   * Starts the role creation page and parks the callback under CREATE_MY_ROLE_REQUEST_CODE. The
   * answer arrives only when handleCreateMyRoleResult receives that code. Exceptions while reading
   * params or building the intent are answered as a failure.
   */
  fun createMyRole(map: ReadableMap, callback: Callback) {
    val activity = activityRef.get()
    if (activity == null) {
      BaseMethod.finishWithFailure(callback, msg = "activity is null")
      BLog.warn(TAG, "createMyRole: activity is null")
      return
    }

    try {
      // 1. 解析参数
      val config = map.getMap("config")
      val enableUploadOtherRoles = config?.getBoolean("enableUploadOtherRoles", false) ?: false
      val reportParams = map.getMap("reportParams")?.asHashMap() ?: emptyMap()
      val extra = map.getString("extra")

      BLog.info(TAG, "createMyRole: enableUploadOtherRoles=$enableUploadOtherRoles, reportParams=$reportParams")

      // 2. 构建 Intent 并启动
      val intent = PPRoleService.buildMyRoleIntent(
        context = activity,
        enableUploadOtherRoles = enableUploadOtherRoles,
        reportParams = reportParams,
      )

      activity.lifecycleScope.launch {
        com.ralmedor.host.lynx.method.createMyRole(activity, intent)
      }
      pendingCallbacks[CREATE_MY_ROLE_REQUEST_CODE] = callback
    } catch (e: Exception) {
      BLog.logThrowableWithMessage(TAG, "createMyRole error", e)
      BaseMethod.finishWithFailure(
        callback,
        data = buildJsonObject {
          "isSuccess" to false
          "msg" to (e.message ?: "")
        },
      )
    }
  }

  /**
   * Looks for each key directly in the object, then under selections; a key whose value is not an
   * object is skipped.
   */
  private fun findVideoPreferenceOption(obj: JSONObject, vararg keys: String): VideoPreferenceOption? {
    for (key in keys) {
      val option = obj.optJSONObject(key)?.parseVideoPreferenceOption()
      if (option != null) {
        return option
      }
    }
    val selections = obj.optJSONObject("selections") ?: return null
    for (key in keys) {
      val option = selections.optJSONObject(key)?.parseVideoPreferenceOption()
      if (option != null) {
        return option
      }
    }
    return null
  }

  /**
   * Maps ratio text to codes: auto, original and the escaped word give 0, 1:1 gives 1, 16:9 gives
   * 2, 9:16 gives 3, 4:3 gives 4, and 3:4 gives 5. Anything else is read as an integer, so 2 stays
   * 2 and 21:9 gives null.
   */
  private fun resolveAspectRatio(map: ReadableMap, vararg keys: String): Int? {
    val ratioText = findStringValue(map, *keys)?.trim()?.lowercase()
    when (ratioText) {
      "auto", "original", "\u63a8\u8350" -> return 0
      "1:1" -> return 1
      "16:9" -> return 2
      "9:16" -> return 3
      "4:3" -> return 4
      "3:4" -> return 5
    }
    return getFirstInt(map, *keys)
  }

  /**
   * Validates the params through DramaPublishLaunchParams and reports a validation failure with
   * its code and message. On success, it starts the publish flow and answers at once. The
   * completion lambda only logs, using the save task token read by PreviewSaveMethods.
   */
  fun openDramaPublishPage(map: ReadableMap, callback: Callback) {
    val activity = activityRef.get()
    if (activity == null) {
      BLog.warn(TAG, "openDramaPublishPage: activity is null")
      BaseMethod.finishWithFailure(callback, msg = "activity is null")
      return
    }

    val rawParams = runCatching { JsonConvertHelper.readableMapToJson(map) }
      .onFailure { BLog.info(TAG, "openDramaPublishPage parse params failed", it) }
      .getOrNull()
    val result = DramaPublishLaunchParams.parseJson(rawParams)

    if (result is DramaPublishLaunchParamsMapper.Result.Failure) {
      BLog.warn(
        TAG,
        "openDramaPublishPage validate failed, code=${result.error.code}, msg=${result.error.message}"
      )
      BaseMethod.finishWithFailure(
        callback = callback,
        data = buildJsonObject {
          "code" to result.error.code
          "message" to result.error.message
        }
      )
      return
    }

    // Any result that is neither Failure nor Success stops here without an answer.
    if (result !is DramaPublishLaunchParamsMapper.Result.Success) return
    val params = result.params
    val composeBridge = PreviewSaveMethods.getSaveTaskToken(map)

    SPIService.get<StoryApi>().startDramaPublish(
      "lynx.openDramaPublishPage",
      activity,
      params,
    ) {
      BLog.info(TAG, "openDramaPublishPage callback, composeBridge=$composeBridge")
    }
    BLog.info(
      TAG,
      "openDramaPublishPage success, episodes=${params.episodes.size}, isFirstPublish=${params.isFirstPublish}"
    )
    BaseMethod.finishWithSuccess(
      callback = callback,
      data = buildJsonObject {
        "isSuccess" to true
      }
    )

  }

  /**
   * Reports the asset library switch as the text form of the boolean.
   */
  fun enableAsset(map: ReadableMap, callback: Callback) {
    val data = PippitAssetLibrarySettings::class.obtainConfig().getEnableAssetLibrary()
    BaseMethod.finishWithSuccess(
      callback,
      buildJsonObject {
        "available" to data.toString()
      }
    )
  }

  /**
   * Opens the image viewer from fresh params. currentPosition defaults to -1, id and extra start
   * empty, and the config starts as a default ProducerImageConfig. The data source is filled
   * before the viewer starts. The shared view is found by the tag
   * producer_image_card_<id>_<position>, for example producer_image_card_g1_2 for id g1 at
   * position 2. Prefetching needs a position within items, so the -1 default skips it.
   */
  fun producerImage(map: ReadableMap, callback: Callback) {
    BLog.info("ProducerImageActivity", "producerImage, params: ${map.toJsonString()}")

    val activity = activityRef.get() ?: return
    val isPip = checkMainApi(activity)
    val currentPosition = map.getInt("currentPosition", -1)
    val productImage = buildProducerImage(
      map,
      currentPosition,
      "",
      "",
      ProducerImageConfig(),
    )

    getProducerDataSource().setProducerImage(productImage)
    val intent = SmartRouter.buildRoute(activity, "//ralmedor/image_viewer").buildIntent()


    startImageDetailActivity(
      intent = intent,
      activity = activity,
      jsbId = "producer_image_card_${productImage.id}_${currentPosition}",
      startPosition = currentPosition,
      extras = null,
    )
    BLog.info(
      "ProducerImageActivity",
      "producerImage, currentPosition: $currentPosition, params: ${map.toJsonString()}"
    )

    if (currentPosition in productImage.items.indices) {
      prefetchImages(productImage, currentPosition)
    }
    reportProducerImage(productImage, "producerImage")
    BaseMethod.finishWithSuccess(
      callback,
      buildJsonObject {
        "isSuccess" to false
      }
    )
    if (isPip) {
      PipStayTabReporter.setCurrentPage("generate_item_preview")
    }
  }

    /**
     * Replaces the producer video data with the parsed resultData list and the given extra; no
     * screen is launched.
     */
    fun updateProductVideo(map: ReadableMap, callback: Callback) {
        BLog.info("ProducerActivity", "updateProductVideo, params: ${map.toJsonString()}")

        val images = map.getArray("resultData").asArrayList().map {
            parseProducer(it as ReadableMap)
        }
        val extra = map.getString("extra", "")

        getProducerDataSource().updateProducerData(
            ProducerData(
                videoList = images,
                extra = extra
            )
        )

        BaseMethod.finishWithSuccess(
            callback, buildJsonObject {
                put("success", true)
            }
        )
    }

    /**
     * Opens a material preview. Activity, jsbId and materials are each required and fail with
     * their own message. The image is stored under jsbId before launch so that viewer actions and
     * appends can find it. The intent carries the jsbId, while the test tag names the view for the
     * transition. Any exception inside the block is answered as a data-wrapped failure carrying
     * the jsbId.
     */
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

        runCatching {
            val materialsArray = map.getArray("materials")
            if (materialsArray == null) {
                BaseMethod.finishWithFailure(
                    callback, msg = "materials is required"
                )
                BLog.warn("CommonMethods", "openMaterialPreview: materials is null")
                return
            }

            val (displayMaterials, image) = buildProducerImages(
                materialsArray = materialsArray, params = map
            )

            getProducerImages()[jsbId] = image
            getProducerDataSource().updateProducerImage(image)
            if (image.currentPosition in image.items.indices) {
                prefetchImages(image, image.currentPosition)
            }

            val intent = SmartRouter.buildRoute(activity, "//ralmedor/image_viewer").buildIntent()
            startImageDetailActivity(
                intent.putJsbId(jsbId),
                activity = activity,
                jsbId = getActiveMaterialTestTag(map),
                startPosition = 0,
                extras = null
            )
            // Preloads only the first item's video, through preloadMaterialVideo's default index.
            preloadMaterialVideo(image)

            BaseMethod.finishWithSuccess(
                callback, toDataJson(buildJsonObject {
                    put("success", true)
                    put("jsbId", jsbId)
                    put("materials", displayMaterials)
                })
            )
        }.onFailure {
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
     * Opens the story feed at one item. Report params are copied so share fields can be added,
     * then parsed together with the map and activity and turned into load-more and feed params.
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
            val rawReportParams =
                map.getMap("reportParams")?.asHashMap() ?: emptyMap<String, Any?>()
            val reportParams = rawReportParams.toMutableMap()
            fillShareParams(reportParams, map)

            val openPublishHistoryParams =
                OpenChallengeDetailParamsParser.parse(map, reportParams, activity)

            val isHostScene = map.getBoolean("isFromHost", false)


            val loadMoreParams = LoadMoreParams(
                category = LoadMoreCategory.toCategory(isHostScene),
                cursor = openPublishHistoryParams.cursorFallback.toString(),
                nextHasMore = openPublishHistoryParams.allowLoadMore
            )
            // The feed extra is serialized here, before page_from is added below, so it lacks any
            // page_from the page did not send.
            val feedParams = DefaultFeedParams(
                initialFeedIds = listOf(openPublishHistoryParams.startItemId),
                feedItemIndex = 0,
                extra = reportParams.toJson7(),
            )
            // A page_from supplied by the page is kept.
            if (!reportParams.containsKey("page_from")) {
                reportParams["page_from"] = openPublishHistoryParams.pageFrom
            }
            val params = StoryInitParams(
                defaultFeed = feedParams,
                loadMoreParams = loadMoreParams,
                reportParams = reportParams,
                ipPlayInfoParams = openPublishHistoryParams.ipPlayInfoParams,
                storyPlaySourceIdentity = openPublishHistoryParams.storyPlaySourceIdentity,
            )

            SPIService.get<StoryApi>().startStoryActivity(
                "CommonMethods", activity, params, buildShareBundle(reportParams)
            )

            // 提前预取下一个页面的封面图
            val imagePrepareUrl = map.getString("imagePrepareUrl")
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
        // Runs after the try as well as the catch, so remix_detail is recorded whether or not the
        // story page opened; only a missing activity skips it.
        PipStayTabReporter.setCurrentPage("remix_detail")
    }

    /**
     * Edits an existing role. The character id arrives as a number and is truncated to Long, so
     * 12.9 becomes 12, and zero or negative ids fail. The edit starts only when the activity is an
     * AppCompatActivity, and then the page is answered by ModifyMyRoleCallback or
     * ModifyMyRoleCancelAction. With any other activity type, no answer is sent.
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
            val characterId = character.getDouble("id").toLong()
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
            val reportParams = map.getMap("reportParams")?.asHashMap() ?: emptyMap<String, Any?>()
            val extra = map.getString("extra")

            BLog.info(
                "CommonMethods",
                "modifyMyRole: characterId=$characterId, avatarUrl=$avatarUrl, name=$name, isPublic=$isPublic, reportParams=$reportParams"
            )

            if (activity is AppCompatActivity) {
                val userName = SPIService.get<IAccountService>().userId.orEmpty().ifBlank { "我的角色" }
                PPRoleService.modifyMyRole(
                    activity = activity,
                    characterId = characterId,
                    avatarUrl = avatarUrl,
                    name = name,
                    isPublic = isPublic,
                    reportParams = reportParams,
                    onModifyResult = ModifyMyRoleCallback(callback),
                    onCancel = ModifyMyRoleCancelAction(callback)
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

    /**
     * Opens the home input panel, and the order of steps matters. The native input adapter gets
     * the first chance. Then params are parsed, a task type is required, the agent session ids
     * must agree, and NEST_DRAMA goes to short drama creation. Only after that is the input box
     * config built and launched. Exceptions inside the try are answered with a failure naming
     * openInputPanel.
     */
    fun openInputPanel(map: ReadableMap, callback: Callback) {
        val activity = activityRef.get()
        if (activity == null) {
            BaseMethod.finishWithFailure(callback, msg = "activity is null")
            BLog.warn("CommonMethods", "openInputPanel: activity is null")
            return
        }

        try {
            if (TurboVideoCanceledInputAdapter.openNativeInput(activity, map)) {
                BaseMethod.finishWithSuccess(callback, buildJsonObject {
                    put("success", true)
                    put("openedNativeInput", true)
                })
                return
            }

            val panelParams = parseOpenInputPanelParams(map)
            val taskType = panelParams.taskType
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
            // Example: an agent task with top-level syncSessionId s1 and initialState
            // syncSessionId s2 fails here. Non-agent tasks never fail here, because their
            // initialState is ignored.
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
            val config = HomeInputBoxConfig(
                taskType = taskType,
                title = panelParams.title,
                syncSessionId = panelParams.syncSessionId,
                initialPrompt = panelParams.prompt,
                placeholder = panelParams.placeholder,
                voiceEnabled = getBooleanOrDefault(
                    primary = map,
                    fallback = rawConfig,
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
                    sourceConfig
                } else {
                    // Persisted agent panels merge the incoming config with the stored draft
                    // through HomeInputBoxDraftStore.
                    val restoredConfig = HomeInputBoxDraftStore.mergeConfig(sourceConfig)
                    // Without a replicate link or parse result the restored draft is used as is
                    if (sourceConfig.initialReplicateParseResult == null &&
                        sourceConfig.initialReplicateLink.isNullOrBlank()
                    ) {
                        restoredConfig
                    } else {
                        // When a replicate link or parse result is supplied, the incoming
                        // attachments and replicate fields replace the restored ones, so the draft
                        // cannot override them.
                        restoredConfig.copy(
                            initialAttachments = sourceConfig.initialAttachments,
                            initialReplicateLink = sourceConfig.initialReplicateLink,
                            initialReplicateParseResult = sourceConfig.initialReplicateParseResult
                        )
                    }
                }
            }

            // Replicate keys open the secondary replicate panel over the activity; any other key,
            // or none, opens the input box activity.
            val launchTarget = if (isReplicatePanelKey(config.initialOpenPanel)) {
                HomeInputSecondaryPanelLauncher.open(activity, config)
                "secondary_replicate_panel"
            } else {
                HomeInputBoxActivity.launch(activity, config)
                "input_box_activity"
            }

            BaseMethod.finishWithSuccess(
                callback,
                buildJsonObject {
                    put("success", true)
                    put("openedPanel", launchTarget)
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

    /**
     * Extracts a dominant color from the image on the worker thread. A null bitmap or any
     * exception answers with the fallback color. A missing activity returns from inside
     * runCatching without answering.
     */
    fun getImageThemeColor(map: ReadableMap, callback: Callback) {
        val image = map.getString("image")
        runCatching {
            val activity = activityRef.get()
            if (activity == null) {
                return
            }

            val bitmap = glideImageLoader.loadBitmap(activity, image.orEmpty(), 0, 0)
            if (bitmap != null) {
                val resultColor =
                    ColorUtils.extractDominantColorHex(bitmap, defaultColor = "#6F6044")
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

    /**
     * Opens the video producer screen. targetIndex is truncated and clamped to 0 or more, so -1
     * becomes 0 and 2.7 becomes 2. When the first result has a token, a player is acquired and its
     * cover prefetched before launch. The data source is filled before the activity starts.
     */
    fun producerVideo(params: ReadableMap, callback: Callback) {
        BLog.info("ProducerActivity", "producerVideo, params: ${params.toJsonString()}")
        val resultArray = params.getArray("resultData")
        val resultList = resultArray.asArrayList().map { parseProducer(it as ReadableMap) }
        val targetIndex = params.getDouble("targetIndex").toInt().coerceAtLeast(0)
        val generateId = params.getString("generateId", "")
        val extra = params.getString("extra", "")
        val scene = params.getString("scene", "")

        val baseActivity = activityRef.get() ?: return
        val isMainApi = checkMainApi(baseActivity)
        val contentView = baseActivity.findViewById<ViewGroup>(android.R.id.content)
        // The tag format is producer_card_<generateId>_<targetIndex>; a match enables the
        // producer_card shared element transition.
        val sharedView = contentView.findViewWithTag<View>("producer_card_${generateId}_${targetIndex}")

        val intent = Intent(baseActivity, ProducerActivity::class.java).apply {
            putExtra("extra", extra)
            putExtra("from_drama_conversation", baseActivity.isNewConversationLaunch())
            resultList.firstOrNull()?.let { item ->
                val token = item.token
                val videoUrl = item.previewUrl
                val coverUrl = item.coverUrl
                if (token != null) {
                    getVideoPlayerProvider().acquire(token, videoUrl)
                    coverUrl.nullIfEmpty()?.let { url ->
                        val request = ImageRequest.fromUri(url)
                        Fresco.getImagePipeline()
                            .prefetchToBitmapCache(request, null)
                    }
                }
            }
        }
        getProducerDataSource().setProducerData(
            ProducerData(
                videoList = resultList,
                extra = extra
            )
        )

        // Both branches put the same extras; they differ only in whether transition options are
        // passed.
        if (sharedView == null) {
            intent.putExtra("position_start", targetIndex)
            intent.putExtra("generate_id", generateId)
            intent.putExtra("scene", scene)
            ViewCompat.getRootWindowInsets(baseActivity.window.decorView)?.let { insets ->
                val sysInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                intent.putExtra("status_bar_height", sysInsets.top)
                intent.putExtra("navigation_bar_height", navInsets.bottom)
            }
            baseActivity.startActivity(intent)
        } else {
            val options = ActivityOptions.makeSceneTransitionAnimation(baseActivity, sharedView, "producer_card")
            intent.putExtra("position_start", targetIndex)
            intent.putExtra("generate_id", generateId)
            intent.putExtra("scene", scene)
            ViewCompat.getRootWindowInsets(baseActivity.window.decorView)?.let { insets ->
                val sysInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                intent.putExtra("status_bar_height", sysInsets.top)
                intent.putExtra("navigation_bar_height", navInsets.bottom)
            }
            baseActivity.startActivity(intent, options.toBundle())
        }
        finishWithSuccess(callback, buildJsonObject {
            put("result", "ok")
        })
        if (isMainApi) {
            PipStayTabReporter.setCurrentPage("generate_item_preview")
        }
    }

    /**
     * Adds materials to an open preview. It needs a live activity, a jsbId already stored by an
     * earlier preview, and one of the two viewer activities on top. Images from the stored and
     * appended previews are merged into one item; entries that are not AgentImageInfo are dropped,
     * and the rest are sorted by order.
     */
    fun appendToMaterialPreview(params: ReadableMap, callback: Callback) {
        val baseActivity = activityRef.get()
        if (baseActivity == null) {
            finishWithFailure(callback, msg = "activity is null")
            BLog.warn("CommonMethods", "appendToMaterialPreview: activity is null")
            return
        }
        val jsbId = params.getString("jsbId")
        if (jsbId == null) {
            finishWithFailure(callback, msg = "jsbId is required")
            BLog.warn("CommonMethods", "appendToMaterialPreview: jsbId is null")
            return
        }
        val currentImage = getProducerImages()[jsbId]
        if (currentImage == null) {
            finishWithFailure(callback, msg = "jsbId not found")
            BLog.warn("CommonMethods", "appendToMaterialPreview: jsbId not found")
            return
        }
        val topActivity = AppActivityRecorder.getTopActivity()
        if (topActivity !is ProducerImageActivity && topActivity !is ImageViewerActivity) {
            finishWithFailure(callback, msg = "ProducerImageActivity not found")
            BLog.warn("CommonMethods", "appendToMaterialPreview: ProducerImageActivity not found")
            return
        }
        runCatching {
            val materialsArray = params.getArray("materials")
                ?: run {
                    finishWithFailure(callback, msg = "materials is required")
                    return
                }

            val (groupId, appendImage) = buildProducerImages(materialsArray, params)
            // The selection targets groupId when it is non-empty, else the currently selected
            // image of the first stored item. An id that matches nothing leaves targetIndex at -1.
            val initialResourceId = groupId.nullIfEmpty()
                ?: currentImage.items.firstOrNull()?.let { item ->
                    (item.images[item.currentIndex] as? AgentImageInfo)?.id
                }
            val mutableFlow = getProducerDataSource().imageFlow
            val mergedImages = currentImage.items.flatMap { it.images } + appendImage.items.flatMap { it.images }
            val imageList = mergedImages
                .filterIsInstance<AgentImageInfo>()
                .sortedBy { it.order }
            val targetIndex = imageList.indexOfFirst { it.id == initialResourceId }
            val mergedItem = ProducerImageItem(
                images = imageList,
                currentIndex = targetIndex,
                imageExtra = params.getString("extra") ?: "",
                disableGenerateSingle = true
            )
            // Id, extra and hide flags come from the appended preview; report params are merged,
            // with appended values winning on equal keys.
            val mergedImage = currentImage.copy(
                items = listOf(mergedItem),
                id = appendImage.id,
                extra = appendImage.extra,
                hideThumbnail = appendImage.hideThumbnail,
                hideDownload = appendImage.hideDownload,
                reportParams = currentImage.reportParams + appendImage.reportParams
            )
            // Both the jsbId map and the data source flow get the merged image, so a running
            // viewer sees it and later appends build on it.
            getProducerImages()[jsbId] = mergedImage
            mutableFlow.value = mergedImage
            val intent = SmartRouter.buildRoute(baseActivity, "//ralmedor/image_viewer").buildIntent()
            startImageDetailActivity(intent, baseActivity, getActiveMaterialTestTag(params), 0, null)
            prefetchImages(appendImage, 0)

            finishWithSuccess(callback, buildJsonObject {
                put("jsbId", jsbId)
                put("groupId", groupId)
                put("imageCount", appendImage.items.size)
            }.toDataJson())
        }.onFailure { e ->
            BLog.logThrowableWithMessage("CommonMethods", "appendToMaterialPreview error", e)
            finishWithFailure(callback, data = buildJsonObject {
                put("jsbId", jsbId)
                put("error", e.message)
            }.toDataJson())
        }
    }

    /**
     * Preloads one video when the play config is enabled: the current image of the target item if
     * it is a video, else the first video in that item. The URL falls back to downloadUrl and the
     * player token to pickAgentText. Failures are only logged.
     */
    private fun preloadMaterialVideo(image: ProducerImage, targetIndex: Int = 0) {
        runCatching {
            val config = PippitVideoPlayConfigSettings::class.obtainConfig()
            if (!config.getEnable()) return
            val item = image.items.getOrNull(targetIndex) ?: return
            val imageInfo = (item.images.getOrNull(item.currentIndex) as? AgentImageInfo)
                ?.takeIf { it.type == MaterialType.VIDEO }
                ?: item.images.firstNotNullOfOrNull { imageInfo ->
                    (imageInfo as? AgentImageInfo)?.takeIf { it.type == MaterialType.VIDEO }
                } ?: return
            val videoUrl = imageInfo.url?.takeIf { it.isNotEmpty() }
                ?: imageInfo.downloadUrl.takeIf { it.isNotEmpty() }
                ?: return
            val token = pickAgentText(imageInfo, videoUrl)
            getVideoPlayerProvider().acquire(token, videoUrl)
            imageInfo.coverUrl.nullIfEmpty()?.let { coverUrl ->
                val request = ImageRequest.fromUri(coverUrl)
                Fresco.getImagePipeline().prefetchToBitmapCache(request, null)
            }
            BLog.info("CommonMethods", "preload material video, key=$token")
        }.onFailure { e ->
            BLog.logThrowableWithMessage("CommonMethods", "preload material video error", e)
        }
    }

    /**
     * Characters come from the initialState overrides first, then params, then config, with each
     * list filtered to maps.
     */
    private fun parseCharacterAttachments(
        resultSnapshot: ReadableMap,
        snapshot: ReadableMap?,
        paramsRef: ReadableMap?
    ): List<Attachment> {
        val charactersArray = paramsRef?.getArray("characters")
            ?: resultSnapshot.getArray("characters")
            ?: snapshot?.getArray("characters")
        val readableList = charactersArray?.asArrayList()
            ?.mapNotNull { it as? ReadableMap }
            ?: return emptyList()
        return buildCharacterAttachments(readableList) ?: emptyList()
    }

    /**
     * Maps a page status to an attachment state. A missing status counts as upload failure. A
     * success-like status also needs a local path, a remote URL or a vid, or it becomes
     * UPLOAD_FAILED too. idle, uploading, loading and processing give LOADING, validation_failed
     * gives VALIDATION_FAILED, and all other statuses fail. Example: status done with only a vid
     * gives SUCCESS.
     */
    private fun resolveAttachmentState(
        rawState: String?,
        filePath: String?,
        url: String?,
        materialIdentity: Map<String, String>?
    ): AttachmentState {
        val normalized = rawState?.lowercase(Locale.ROOT) ?: return AttachmentState.UPLOAD_FAILED
        return when (normalized) {
            "success", "finished", "done", "succeeded" -> {
                if (filePath.isNullOrBlank() && url.isNullOrBlank() && materialIdentity?.get("vid").isNullOrBlank()) {
                    AttachmentState.UPLOAD_FAILED
                } else {
                    AttachmentState.SUCCESS
                }
            }
            "idle", "uploading", "loading", "processing" -> AttachmentState.LOADING
            "validation_failed" -> AttachmentState.VALIDATION_FAILED
            "upload_failed", "canceled" -> AttachmentState.UPLOAD_FAILED
            else -> AttachmentState.UPLOAD_FAILED
        }
    }

    /**
     * Builds a ProducerImage from the params; the Int and the two String parameters are the
     * defaults for currentPosition, id and extra. hideThumbnail and hideDownload are read into the
     * two local flags. Each item's images start at index 0, and every image takes its material
     * config from the top-level config map, not from its own item.
     */
    private fun buildProducerImage(
        map: ReadableMap,
        initialPlaceholder: Int,
        initialTitle: String,
        initialExtra: String,
        initialConfig: ProducerImageConfig,
    ): ProducerImage {
        val localConfigEnableGenerateSingle = map.getBoolean("hideThumbnail", false)
        val localConfigMaxConcurrency = map.getBoolean("hideDownload", false)
        val currentIndex = map.getInt("currentPosition", initialPlaceholder)
        val recordId = map.getString("id", initialTitle)
        val extra = map.getString("extra", initialExtra)

        val itemsArray = map.getArray("items").asArrayList()
        val items = itemsArray.map { item ->
            val json = item as ReadableMap
            val status = json.getString("status", "")
            val generateStatus = status.toGenerateState()

            val extra = json.getString("extra", "")
            val disableGenerateSingle = json.getBoolean("disableGenerateSingle", false)

            val itemsArray = json.getArray("images").asArrayList()
            val items = itemsArray.map { item ->
                val json = item as ReadableMap
                val producerImageInfo = ProducerImageInfo(
                    json.getString("placeholderId", ""),
                    json.getString("previewUrl", ""),
                    json.getString("downloadUrl", ""),
                    json.getDouble("width", 1.0),
                    json.getDouble("height", 1.0),
                    json.getString("pictureId", ""),
                    json.getLong("creativeGroupIndex", -1),
                    json.getString("title", ""),
                    json.getString("thumbUrl", null),
                    json.getString("status", "").toItemState(),
                    json.getString("previewUri", ""),
                    json.getString("shareExtra", ""),
                    json.getMap("ugcInspirationInfo").parseInspirationInfo(),
                    materialConfig = map.getMap("config").fromReadableMap(),
                )
                producerImageInfo
            }

            ProducerImageItem(items, 0, extra, generateStatus, disableGenerateSingle)
        }
        // A config key replaces the caller's config, with enableGenerateSingle defaulting to false
        // and maxConcurrency to 4. Without that key, the caller's config is kept, which is how
        // updateProductImage preserves the current one.
        return if (map.hasKey("config")) {
            val config = map.getMap("config")
            val enableGenerateSingle = config?.getBoolean("enableGenerateSingle", false) ?: false
            val maxConcurrency = config?.getInt("maxConcurrency", 4) ?: 4
            val configParam = ProducerImageConfig(
                enableGenerateSingle = enableGenerateSingle,
                maxConcurrency = maxConcurrency,
            )
            ProducerImage(items, currentIndex, localConfigEnableGenerateSingle, localConfigMaxConcurrency, recordId, extra, configParam)
        } else {
            ProducerImage(items, currentIndex, localConfigEnableGenerateSingle, localConfigMaxConcurrency, recordId, extra, initialConfig)
        }
    }

    /**
     * Nothing to do when the bridge assigns the name.
     */
    override fun onNameSet(methodName: String) {}

    /**
     * Parsed form of the openInputPanel params. syncSessionId is the resolved value, while
     * rootSyncSessionId and initialStateSessionId keep the top-level and initialState values
     * separately for isSessionChanged.
     */
    private data class OpenInputPanelParams(
        val taskType: String?,
        val title: String,
        val syncSessionId: String?,
        val rootSyncSessionId: String?,
        val initialStateSessionId: String?,
        val prompt: String?,
        val attachments: List<Attachment>,
        val placeholder: String?,
        val initialSettings: InputBoxInitialSettings?,
        val initialOpenPanel: String?,
        val initialReplicateLink: String?,
        val initialReplicateParseResult: ReplicateParseResult?,
        val reportParams: Map<String, String>,
        val enterFrom: String,
        val shouldPersistState: Boolean,
    ) {
        // True when the persisted state belongs to a different session than the root sync session.
        fun isSessionChanged(): Boolean = shouldPersistState
            && rootSyncSessionId != null
            && initialStateSessionId != null
            && rootSyncSessionId != initialStateSessionId
    }

}
