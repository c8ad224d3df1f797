package com.bytedance.pippit.unifiedagent.impl.asset

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.direct.DirectAudioPostEditCoordinator
import com.bytedance.ralmedor.DirectGenerationInputPrefill
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mimenix.core.utils.getString as getAppString
import com.mimenix.util.showToast
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Audio and video preview page: one item, or a group the user swipes through. Plays the item,
 * saves it to the device, and adds it to the conversation's input unless opened read-only.
 */
class UnifiedAgentAudioPreviewActivity : FragmentActivity() {

    internal val viewModel: UnifiedAgentAudioPreviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[UnifiedAgentAudioPreviewViewModel::class.java]
    }

    val pageConfig: UnifiedAgentPageConfig?
        get() = UnifiedAgentPageConfig.fromJsonString(intent.getStringExtra(EXTRA_CONFIG_JSON).orEmpty())

    private val threadId: String
        get() = intent.getStringExtra(EXTRA_THREAD_ID).orEmpty()

    fun resolveScene(): UnifiedAgentAudioPreviewScene =
        intent.getStringExtra(EXTRA_SCENE)
            ?.let { name -> runCatching { UnifiedAgentAudioPreviewScene.valueOf(name) }.getOrNull() }
            ?: UnifiedAgentAudioPreviewScene.CONVERSATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val items = parseItems(intent)
        if (items.size > 1) {
            viewModel.initializeGroup(items, intent.getIntExtra(EXTRA_INITIAL_POSITION, 0))
        } else {
            viewModel.sendIntent(UnifiedAgentAudioPreviewIntent.Init(items.firstOrNull()))
        }
        val readOnly = intent.getBooleanExtra("asset_library_read_only", false)
        val directResult = resolveScene() == UnifiedAgentAudioPreviewScene.DIRECT_RESULT
        viewModel.eventListener = { eventType, fromMs, toMs -> trackPageEvent(eventType, fromMs, toMs) }
        val contentView = ComposeView(this).apply {
            setContent {
                val state by viewModel.state.collectAsState(viewModel.currentState)
                RalmedorTheme {
                    LibraryPreviewFrame(this@UnifiedAgentAudioPreviewActivity) {
                        UnifiedAgentAudioPreviewContent(
                            state = state,
                            onBack = UnifiedAgentAudioPreviewFinishAction(this@UnifiedAgentAudioPreviewActivity),
                            onEditRequest = if (directResult) UnifiedAgentAudioPreviewOpenAudioEditAction(this@UnifiedAgentAudioPreviewActivity) else null,
                            onRegenerate = null,
                            onPlay = UnifiedAgentAudioPreviewTogglePlaybackAction(this@UnifiedAgentAudioPreviewActivity),
                            onSeek = SeekToLambda(this@UnifiedAgentAudioPreviewActivity),
                            onSkip = SkipByLambda(this@UnifiedAgentAudioPreviewActivity),
                            // In management mode, both save actions go back to the caller instead of downloading here.
                            onSave = SaveLambda(this@UnifiedAgentAudioPreviewActivity),
                            onSaveMenuItem = DownloadAllLambda(this@UnifiedAgentAudioPreviewActivity),
                            onSurfaceChanged = SelectPageLambda(this@UnifiedAgentAudioPreviewActivity),
                            onVideoSurface = UnifiedAgentAudioPreviewSurfaceBinding(viewModel),
                            // A direct result's video opens its request as a video reference; elsewhere the
                            // item is added to the chat unless the page is read-only.
                            onReferenceAction = when {
                                directResult -> UnifiedAgentAudioPreviewVideoReferenceAction(this@UnifiedAgentAudioPreviewActivity)
                                readOnly -> null
                                else -> { { viewModel.sendIntent(UnifiedAgentAudioPreviewIntent.AddToChat) } }
                            },
                        )
                    }
                }
            }
        }
        setContentView(contentView)
        viewModel.attachView(contentView)
        lifecycleScope.launch { collectEvents() }
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.RESUMED) { collectUiStates() } }
    }

    override fun onResume() {
        super.onResume()
        viewModel.setForeground(true)
    }

    override fun onPause() {
        viewModel.setForeground(false)
        super.onPause()
    }

    /** The item last reported as shown; the state collector reports each newly shown item once. */
    var pendingId: String? = null

    /** Reports a playback or page action ("show", "play", "seek", ...) of the current item; a seek gives its from and to positions. */
    fun trackPageEvent(eventType: String, fromMs: Long? = null, toMs: Long? = null) {
        val item = viewModel.currentState.item ?: return
        val params = JSONObject()
            .put("action", eventType)
            .put("page_type", "preview")
            .put("item_type", if (item.itemType == UnifiedAgentAssetItemType.VIDEO) "video" else "audio")
            .put("item_id", item.stableId)
            .put("thread_id", item.sourceThreadId.ifBlank { threadId })
            .put("run_id", item.sourceRunId)
            .put("enter_from", pageConfig?.enterFrom.orEmpty())
        fromMs?.let { params.put("from_ms", it) }
        toMs?.let { params.put("to_ms", it) }
        TrackAudioReportable(params).report()
    }

    /** Reopens the request of the direct result this item came from, for editing. */
    fun openAudioEdit(show: Boolean) {
        val item = viewModel.currentState.item ?: return
        DirectAudioPostEditCoordinator.open(
            activity = this,
            threadId = item.sourceThreadId.ifBlank { threadId },
            runId = item.sourceRunId,
            allowAudioOnly = true,
            mediaKind = if (item.itemType == UnifiedAgentAssetItemType.VIDEO) {
                DirectGenerationMediaKind.VIDEO
            } else {
                DirectGenerationMediaKind.AUDIO
            },
            onFinished = { finish() },
        )
    }

    /** Opens the request of the direct result this video came from as a video reference. */
    fun openVideoReference() {
        val item = viewModel.currentState.item ?: return
        DirectGenerationInputPrefill.openVideoReference(this, item.sourceThreadId.ifBlank { threadId }, item.sourceRunId)
    }

    internal fun handleEvent(event: UnifiedAgentAudioPreviewEvent) {
        when (event) {
            is UnifiedAgentAudioPreviewEvent.ShowToast -> showToast(event.message)
            is UnifiedAgentAudioPreviewEvent.SaveItem -> {
                val config = pageConfig
                event.currentItem?.let { UnifiedAgentNativePageTrackHelper.reportDownloadItem(config, it) }
                lifecycleScope.launch {
                    val result = UnifiedAgentAssetActionService.saveToDevice(this@UnifiedAgentAudioPreviewActivity, config, event.items)
                    showToast(result.message)
                }
            }
            is UnifiedAgentAudioPreviewEvent.AddItemToChat -> {
                val config = pageConfig
                // An unsupported config shows a toast and does nothing else.
                if (!UnifiedAgentAssetActionService.canHandle(config)) {
                    showToast(getAppString(R.string.unified_agent_asset_toast_action_unsupported))
                    return
                }
                UnifiedAgentNativePageTrackHelper.reportAddToChatItem(config, event.item)
                val result = UnifiedAgentAssetActionService.addAssetsToThread(threadId, listOf(event.item), config)
                showToast(result.message)
                // The screen closes only on success; on failure the user stays after the toast.
                if (result.isSuccess) {
                    setResult(RESULT_OK, UnifiedAgentAssetPreviewResult.addedToChatIntent())
                    finish()
                }
            }
        }
    }

    private fun parseItems(intent: Intent): List<UnifiedAgentAssetItem> {
        val json = intent.getStringExtra(EXTRA_ITEMS_JSON).orEmpty()
        if (json.isBlank()) return emptyList()
        return runCatching {
            Gson().fromJson<List<UnifiedAgentAssetItem>>(json, object : TypeToken<List<UnifiedAgentAssetItem>>() {}.type)
        }.getOrNull().orEmpty()
    }

    companion object {
        private const val EXTRA_THREAD_ID = "extra_thread_id"
        private const val EXTRA_CONFIG_JSON = "extra_config_json"
        private const val EXTRA_ITEMS_JSON = "extra_items_json"
        private const val EXTRA_INITIAL_POSITION = "extra_initial_position"
        private const val EXTRA_SCENE = "extra_preview_scene"

        fun createIntent(
            context: Context,
            sessionId: String,
            taskId: String,
            item: UnifiedAgentAssetItem?,
        ): Intent = Intent(context, UnifiedAgentAudioPreviewActivity::class.java).apply {
            putExtra(EXTRA_THREAD_ID, sessionId)
            putExtra("extra_task_id", taskId)
            putExtra(EXTRA_ITEMS_JSON, Gson().toJson(listOfNotNull(item)))
        }

        fun createGroupIntent(
            context: Context,
            threadId: String,
            pageConfig: String,
            items: List<UnifiedAgentAssetItem>,
            initialPosition: Int,
            previewScene: UnifiedAgentAudioPreviewScene = UnifiedAgentAudioPreviewScene.DIRECT_RESULT,
        ): Intent = Intent(context, UnifiedAgentAudioPreviewActivity::class.java).apply {
            putExtra(EXTRA_THREAD_ID, threadId)
            putExtra(EXTRA_CONFIG_JSON, pageConfig)
            putExtra(EXTRA_ITEMS_JSON, Gson().toJson(items))
            putExtra(EXTRA_INITIAL_POSITION, initialPosition)
            putExtra(EXTRA_SCENE, previewScene.name)
        }

        fun buildIntent(
            activity: Context,
            threadId: String,
            pageConfigJson: String,
            item: UnifiedAgentAssetItem,
            previewScene: UnifiedAgentAudioPreviewScene,
        ): Intent = createGroupIntent(activity, threadId, pageConfigJson, listOf(item), 0, previewScene)
    }
}

/** A library-management action of the preview page goes back to the caller as the page's result. */
internal fun handleLibraryManagementAction(activity: Activity, action: String) = activity.finishWithAction(action)
