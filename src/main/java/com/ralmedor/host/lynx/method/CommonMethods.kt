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

// Lynx bridge methods shared by the app's pages; each call is routed to its
// handler on the main or worker thread.
class CommonMethods : BaseMultiMethod(), KoinComponent {

    /**
     * Must be assigned before "pippit.openAccount", "app.login" or "app.logout" arrive, or the
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var sessionHandler: CommonSessionMethodHandler
    @JvmField
    var activityRef: WeakReference<FragmentActivity>? = null
    private var contextLazy: Lazy<Any>? = null
    private var dependencyLazy: Lazy<Any>? = null
    private var serviceLazy: Lazy<Any>? = null

    companion object {
        /**
         * Each key array lists the camelCase and snake_case spellings of the same parameter.
         */
        private val publishImageKeys = arrayOf("syncSessionId", "sync_session_id")

        private val publishImageTaskTypeKeys = arrayOf("taskType", "task_type")

        /**
         * Besides the plain names, this also accepts the restored-prompt spellings.
         */
        private val publishImagePromptKeys = arrayOf("prompt", "restoredPrompt", "restored_prompt", "text", "inputText", "input_text")

        private val publishImageInitialStateKeys = arrayOf("initialState", "initial_state")

        private val publishImageShowKeys = arrayOf("initialOpenPanel", "initial_open_panel")

        private val publishImageSubmitSourceKeys = arrayOf("reportParams", "report_params")

        /**
         * Overlaps the prompt keys but leaves out the restored-prompt spellings.
         */
        private val publishImageCategoryKeys = arrayOf("prompt", "text", "inputText", "input_text")

        private val publishImageBusinessContextKeys = arrayOf("businessContext", "business_context")

        private val publishImageEnterFromKeys = arrayOf("enterFrom", "enter_from")

        /**
         * Lives in the companion, so one map is shared by every CommonMethods instance. The map
         * does no locking of its own, so callers on different threads must coordinate access to
         * it.
         */
        @JvmField
        val pendingCallbacks = mutableMapOf<Int, Callback>()
    }

    private var pendingFlag: AtomicBoolean? = null
    @JvmField
    var lynxViewOwner: ILynxViewOwner? = null
    private var intervalTimer: IntervalTimer? = null
    private var dataSourceLazy: Lazy<ProducerDataSource>? = null

    fun getProducerDataSource(): ProducerDataSource {
        // Throws NullPointerException if dataSourceLazy was never assigned; the first call runs
        // the lazy initializer and later calls reuse its value.
        return dataSourceLazy!!.value
    }

    override fun invokeMethod(methodName: String, params: ReadableMap, callContext: CallContext, callback: Callback) {
        // Built on every call, even though only three branches use it, so getProducerDataSource
        // must succeed before any method can be dispatched.
        val videoEditorHandler = VideoEditorHandler(activityRef, getVideoPlayerProvider(), getProducerDataSource(), getDownloadManager(), lynxViewOwner)
        // A method name with no matching branch does nothing here, and its callback is never
        // invoked by this method.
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
                // A new handler is created for each call, so no download state is kept between
                // calls here.
                DownloadJYMediaHandler(
                    activityRef,
                    getDownloadManager()
                ).handleDownloadJYMedia(params, callback)
            }

            "pippit.openMaterialPreview" -> safeExecute(
                CallOn.MAIN,
                callback
            ) { openMaterialPreviewAction(params, this, callback, videoEditorHandler) }

            "pippit.getPippitAssetDetail" -> safeExecute(CallOn.WORKER, callback) { getPippitAssetDetail(params, callback) }

            "pippit.downloadDraftVideo" -> safeExecute(
                CallOn.MAIN,
                callback
            ) { downloadDraftVideoAction(videoEditorHandler, params, callback) }

            "pippit.chooseMedia" -> safeExecute(CallOn.MAIN, callback) { chooseMedia(params, callback) }

            "pippit.downloadMedia" -> safeExecute(CallOn.MAIN, callback) {
                DownloadMediaHandler(
                    activityRef,
                    getDownloadManager()
                ).downloadMedia(params, callback)
            }

            "lv.setCachePoolSize" -> safeExecute(CallOn.MAIN, callback) { trimSceneCache(params) }

            "pippit.queryEditorStatus" -> safeExecute(
                CallOn.WORKER,
                callback
            ) { queryEditorStatusAction(params, callback, this) }

            "pippit.openHalfAtPanel" -> safeExecute(CallOn.MAIN, callback) { openHalfAtPanel(params, callback) }

            "pippit.enableAsset" -> safeExecute(CallOn.MAIN, callback) { this.enableAsset(params, callback) }

            "pippit.openVideoEditorPage" -> safeExecute(
                CallOn.MAIN,
                callback
            ) { openVideoEditorPageAction(videoEditorHandler, params, callback) }

            "pippit.openAccount" -> safeExecute(CallOn.MAIN, callback) {
                sessionHandler.openAccount(params, callback)
            }

            "pippit.productImage" -> safeExecute(
                CallOn.MAIN,
                callback
            ) { productImageAction(params, this, callback) }

            "pippit.productVideo" -> safeExecute(CallOn.MAIN, callback) { this.producerVideo(params, callback) }

            "ug.open" -> safeExecute(CallOn.MAIN, callback) {
                // Created per call with only the weak activity reference.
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
            ) { openStoryOutlinePreviewAction(params, callback, this) }

            "pippit.openInputPanel" -> safeExecute(CallOn.MAIN, callback) { this.openInputPanel(params, callback) }

            "app.getUserInfo" -> safeExecute(CallOn.WORKER, callback) { getUserInfoAction(callback, this) }

            "pippit.inspirationLike" -> safeExecute(CallOn.WORKER, callback) { this.likeInspiration(params, callback) }

            "pippit.getLocalCover" -> safeExecute(CallOn.WORKER, callback) { this.getLocalCover(params, callback) }

            "ug.getPermissionStatus" -> safeExecute(CallOn.MAIN, callback) {
                PermissionStatusHandler(activityRef).getPermissionStatus(params, callback)
            }

            "app.login" -> safeExecute(CallOn.MAIN, callback) { sessionHandler.login(params, callback) }

            "pippit.openChallengeDetail" -> safeExecute(CallOn.MAIN, callback) { openChallengeDetail(params, callback) }

            "app.getAppInfo" -> safeExecute(CallOn.WORKER, callback) { getAppInfoAction(callback, this) }

            "app.logout" -> safeExecute(CallOn.MAIN, callback) { sessionHandler.logout(callback) }

            "ug.notifyColdStartPopupClosed" -> safeExecute(
                CallOn.MAIN,
                callback
            ) { notifyColdStartPopupClosedAction(params, this, callback) }

            "pippit.retryEditorUploadTask" -> safeExecute(
                CallOn.MAIN,
                callback
            ) { retryEditorUploadTaskAction(params, callback, this) }

            "lv.queryABTest" -> safeExecute(
                CallOn.WORKER,
                callback
            ) { queryABTestAction(callback, this, params) }

            "pippit.showMobileBindRequiredDialog" -> safeExecute(CallOn.MAIN, callback) {
                showMobileBindRequiredDialog(params, callback)
            }

            "ug.manageCalendarEvent" -> safeExecute(CallOn.MAIN, callback) {
                CalendarEventHandler(activityRef).manageCalendarEvent(params, callback)
            }

            "app.getEnableRecommendDebugInfo" -> safeExecute(CallOn.WORKER, callback) {
                getEnableRecommendDebugInfoAction(
                    callback
                )
            }

            "pippit.openDramaPublishPage" -> safeExecute(CallOn.MAIN, callback) { openDramaPublishPage(params, callback) }

            "pippit.appendToMaterialPreview" -> safeExecute(CallOn.MAIN, callback) { appendToMaterialPreview(params, callback) }

            "pippit.openHalfAlbumPanel" -> safeExecute(CallOn.MAIN, callback) { openHalfAlbumPanel(params, callback) }

            "lv.openSharePanel" -> safeExecute(CallOn.MAIN, callback) { openSharePanel(params, callback) }

            "app.getImageThemeColor" -> safeExecute(CallOn.WORKER, callback) { getImageThemeColor(params, callback) }
        }
    }
}
