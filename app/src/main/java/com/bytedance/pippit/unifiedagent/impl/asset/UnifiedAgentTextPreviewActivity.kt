/*
 * Shows a document or plain-text asset full screen, choosing between a PDF viewer and a text
 * screen based on intent extras, and lets the user copy the text, save the asset or add it to a
 * chat. The companion's createIntent writes the title, inline text, thread id, page config JSON
 * and an optional asset item into extras. onCreate reads them back, rebuilding the item with
 * parseAssetItem, and derives a URL and a display label. When no inline text was passed, a Compose
 * effect fetches remote text; its retry counter, loading flag and error string are Compose state
 * that the screen's callbacks update. Save and add-to-chat go through the asset action service,
 * with saveArtifact filling the chat prompt as the fallback.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactInputBridge
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.tordetix.manager.ClipboardPermissionManager
import com.mimenix.core.utils.getString as getAppString
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.util.showToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * 文本/文档预览独立 Activity。
 */
class UnifiedAgentTextPreviewActivity : FragmentActivity() {

    /**
     * Paints both bars white and requests dark status-bar icons through both the insets controller
     * and the legacy systemUiVisibility flag, so the icons stay readable on the white bar.
     */
    private fun configureSystemBars() {
        window.statusBarColor = Color.WHITE
        window.navigationBarColor = Color.WHITE
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
        }
        window.decorView.apply {
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureSystemBars()

        // Every missing extra becomes an empty string, so blank checks rather than null checks
        // drive the flow below.
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val content = intent.getStringExtra(EXTRA_CONTENT).orEmpty()
        val threadId = intent.getStringExtra(EXTRA_THREAD_ID).orEmpty()
        val config = UnifiedAgentPageConfig.fromJsonString(
            intent.getStringExtra(EXTRA_CONFIG_JSON).orEmpty(),
        )
        // item is null when the stable id or type is missing, or when the type name is not an enum
        // constant. In that case currentUrl is "" and the label falls back to the title, then to
        // the fallback filename string if the title is blank too.
        val item = parseAssetItem(intent)
        val currentUrl = item?.let(::selectPreviewUrl).orEmpty()
        val currentLabel = item?.let { buildAssetLabel(it, title) }.orEmpty().ifBlank {
            title.ifBlank { getAppString(R.string.unified_agent_preview_fallback_filename) }
        }
        // Read-only mode gates the PDF viewer, HTML and Markdown rendering and the PPTX path. The
        // same extra is read again inside the callbacks with the same false default.
        val isReadOnly = intent.getBooleanExtra("asset_library_read_only", false)
        // isPptx is computed once, outside composition, so the loader and the screen see the same
        // value.
        val isPptx = isReadOnly && resolveExtension(currentUrl, currentLabel) == "pptx"
        val contentView = ComposeView(this).apply {
            setContent {
                RalmedorTheme {
                    // A read-only PDF skips all the text state and loading below; returning from
                    // the theme lambda ends this composition branch there.
                    if (isReadOnly && resolveExtension(currentUrl, currentLabel) == "pdf") {
                        LibraryPreviewFrame(this@UnifiedAgentTextPreviewActivity) {
                            LibraryPdfPreview(this@UnifiedAgentTextPreviewActivity, title = currentLabel, url = currentUrl)
                        }
                        return@RalmedorTheme
                    }
                    // remember keeps these values across recompositions. textContent starts as the
                    // inline content, which stays as is whenever the effect returns early.
                    var textContent by remember { mutableStateOf(content) }
                    var isLoading by remember { mutableStateOf(false) }
                    var loadError by remember { mutableStateOf<String?>(null) }
                    var retryAttempt by remember { mutableStateOf(0) }
                    var baseUrl by remember { mutableStateOf(currentUrl) }
                    // The initial HTML guess needs read-only mode plus either HTML-looking content
                    // or an html/htm extension. A non-read-only view never renders HTML, because
                    // the remote result is also ANDed with isReadOnly.
                    var isHtmlContent by remember {
                        mutableStateOf(isReadOnly && (isHtmlContent(content) || resolveExtension(currentUrl, currentLabel) in setOf("html", "htm")))
                    }
                    // Keyed on retryAttempt, so incrementing it from onRetry restarts the effect
                    // and refetches. loadError is cleared first so a retry hides the previous
                    // message.
                    LaunchedEffect(content, currentUrl, retryAttempt) {
                        loadError = null
                        // Nothing is fetched when inline text exists or there is no URL. With no
                        // URL, the screen shows the inline content as is, possibly empty, with no
                        // error.
                        if (content.isNotBlank() || currentUrl.isBlank()) return@LaunchedEffect
                        isLoading = true
                        try {
                            // PPTX text comes from loadPresentationText and is never treated as
                            // HTML. Other types use loadRemoteDocumentText, whose result says
                            // whether it is HTML and may carry its own base URL.
                            val remoteText = if (isPptx) {
                                RemoteDocumentText(
                                    content = loadPresentationText(this@UnifiedAgentTextPreviewActivity, currentUrl),
                                    html = false,
                                )
                            } else {
                                loadRemoteDocumentText(currentUrl, currentLabel)
                            }
                            textContent = remoteText.content
                            isHtmlContent = isReadOnly && remoteText.html
                            // Falls back to the original URL when the loader supplies no base URL.
                            baseUrl = remoteText.baseUrl ?: currentUrl
                        } catch (error: CancellationException) {
                            throw error
                        } catch (error: Exception) {
                            // The log strips the query and fragment from the URL and records only
                            // the exception class and, for DocumentPreviewLoadFailure, its stage.
                            BLog.d(
                                "UnifiedAgentTextPreview",
                                "load remote text failed url=${currentUrl.stripUrlQueryAndFragment()} error=${error::class.java.simpleName} stage=${(error as? DocumentPreviewLoadFailure)?.stage.orEmpty()}",
                            )
                            // DocumentTextTooLarge gets its own message; any other exception maps
                            // to the generic load-failed string.
                            loadError = getAppString(
                                if (error is DocumentTextTooLarge) {
                                    R.string.unified_agent_asset_preview_too_large
                                } else {
                                    R.string.unified_agent_asset_preview_load_failed
                                },
                            )
                        } finally {
                            // Runs after success, failure and cancellation alike, so the spinner
                            // cannot stay on.
                            isLoading = false
                        }
                    }
                    LibraryPreviewFrame(this@UnifiedAgentTextPreviewActivity) {
                        // Markdown rendering requires read-only mode and an md or markdown
                        // extension. Save is hidden for reference items and add-to-chat is hidden
                        // in read-only mode. onLoadFailed lets the screen report a rendering
                        // failure with the generic message.
                        UnifiedAgentTextPreviewScreen(
                            title = currentLabel.abbreviatePath(),
                            content = textContent,
                            isLoading = isLoading,
                            errorMessage = loadError,
                            isHtmlContent = isHtmlContent,
                            isMarkdownContent = intent.getBooleanExtra("asset_library_read_only", false) &&
                                resolveExtension(currentUrl, currentLabel) in setOf("md", "markdown"),
                            baseUrl = baseUrl,
                            isPptxContent = isPptx,
                            onRetry = { retryAttempt += 1 },
                            onLoadFailed = { loadError = getAppString(R.string.unified_agent_asset_preview_load_failed) },
                            showSaveAction = item?.isReference != true,
                            showAddToChatAction = !intent.getBooleanExtra("asset_library_read_only", false),
                            onBack = { finish() },
                            onCopyText = { copyTextToClipboard(textContent) },
                            onSaveToDevice = {
                                if (intent.getBooleanExtra("asset_library_management", false)) {
                                    // In management mode the save request is handed back to the
                                    // caller through finishWithAction instead of downloading here.
                                    finishWithAction("save")
                                } else {
                                    downloadAsset(config, item)
                                }
                            },
                            onAddToChat = {
                                if (!intent.getBooleanExtra("asset_library_read_only", false)) {
                                    // When the service cannot handle this config, a toast is shown
                                    // and only the callback returns; the page stays open.
                                    if (!UnifiedAgentAssetActionService.canHandle(config)) {
                                        showToast(getAppString(R.string.unified_agent_asset_toast_action_unsupported))
                                        return@UnifiedAgentTextPreviewScreen
                                    }
                                    // With an item, the add is tracked and the item is sent to the
                                    // thread; a null result from addAssetsToThread falls back to
                                    // filling the prompt with the current text. Without an item,
                                    // only the prompt fill is tried.
                                    val result = if (item != null) {
                                        UnifiedAgentNativePageTrackHelper.reportAddToChatItem(config, item)
                                        UnifiedAgentAssetActionService.addAssetsToThread(threadId, listOf(item), config)
                                            ?: saveArtifact(threadId = threadId, text = textContent)
                                    } else {
                                        saveArtifact(threadId = threadId, text = textContent)
                                    }
                                    showToast(result.message)
                                    // Only success sets RESULT_OK with the added-to-chat intent
                                    // and closes the page. On failure the page stays open after
                                    // the toast.
                                    if (result.isSuccess) {
                                        setResult(RESULT_OK, UnifiedAgentAssetPreviewResult.addedToChatIntent())
                                        finish()
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }
        setContentView(contentView)
    }

    /**
     * Rebuilds the item written by createIntent, returning null when the stable id or type is
     * blank or the type name is unknown. Size and duration use -1 as the absent marker, so any
     * negative read becomes null. An unknown badge name becomes null instead of dropping the item.
     */
    private fun parseAssetItem(intent: Intent): UnifiedAgentAssetItem? {
        val stableId = intent.getStringExtra(EXTRA_ITEM_STABLE_ID).orEmpty()
        if (stableId.isBlank()) return null
        val typeName = intent.getStringExtra(EXTRA_ITEM_TYPE).orEmpty()
        if (typeName.isBlank()) return null
        val itemType = runCatching { UnifiedAgentAssetItemType.valueOf(typeName) }
            .getOrNull() ?: return null
        return UnifiedAgentAssetItem(
            stableId = stableId,
            fileId = intent.getStringExtra(EXTRA_ITEM_FILE_ID).orEmpty(),
            displayName = intent.getStringExtra(EXTRA_ITEM_DISPLAY_NAME).orEmpty(),
            path = intent.getStringExtra(EXTRA_ITEM_PATH).orEmpty(),
            itemType = itemType,
            coverUrl = intent.getStringExtra(EXTRA_ITEM_COVER_URL).orEmpty(),
            previewUrl = intent.getStringExtra(EXTRA_ITEM_PREVIEW_URL).orEmpty(),
            downloadUrl = intent.getStringExtra(EXTRA_ITEM_DOWNLOAD_URL).orEmpty(),
            textContent = resolveTextContent(intent, itemType),
            pippitAssetId = intent.getStringExtra(EXTRA_ITEM_PIPPIT_ASSET_ID).orEmpty(),
            assetId = intent.getStringExtra(EXTRA_ITEM_ASSET_ID).orEmpty(),
            sizeBytes = intent.getLongExtra(EXTRA_ITEM_SIZE_BYTES, -1L).takeIf { it >= 0L },
            durationMs = intent.getLongExtra(EXTRA_ITEM_DURATION_MS, -1L).takeIf { it >= 0L },
            assetBadge = intent.getStringExtra(EXTRA_ITEM_ASSET_BADGE)
                ?.let { badge -> runCatching { UnifiedAgentAssetBadge.valueOf(badge) }.getOrNull() },
        )
    }

    /**
     * Only DOCUMENT items carry text, taken from the same EXTRA_CONTENT that onCreate uses as
     * inline content; other types get "".
     */
    private fun resolveTextContent(intent: Intent, itemType: UnifiedAgentAssetItemType): String {
        if (itemType != UnifiedAgentAssetItemType.DOCUMENT) return ""
        return intent.getStringExtra(EXTRA_CONTENT).orEmpty()
    }

    /**
     * Does nothing when there is no clipboard service or clipboard permission is off. The copied
     * toast follows the write attempt.
     */
    private fun copyTextToClipboard(text: String) {
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
        if (clipboardManager == null || !ClipboardPermissionManager.isEnabled()) return
        clipboardManager.setPrimaryClipIfAllowed(
            ClipData.newPlainText("unified_agent_asset_text", text),
        )
        showToast(getAppString(R.string.unified_agent_asset_toast_text_copied))
    }

    // Writes to the clipboard only when the clipboard permission settings allow it.
    fun ClipboardManager.setPrimaryClipIfAllowed(clipData: ClipData) {
        if (!ClipboardPermissionManager.isEnabled()) {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.info("ClipboardHook", "Clipboard setPrimaryClip denied due to permission settings")
            }
            return
        }
        setPrimaryClip(clipData)
    }

    /**
     * Wraps the prompt-fill outcome as an ActionResult. filled is passed in both the first and
     * third positions, and the message is the filled or fill-failed string accordingly.
     */
    private fun saveArtifact(
        threadId: String,
        text: String,
    ): UnifiedAgentAssetActionService.ActionResult {
        val filled = UnifiedAgentArtifactInputBridge.fillPrompt(
            threadId = threadId,
            text = text,
        )
        return UnifiedAgentAssetActionService.ActionResult(
            filled,
            if (filled) {
                getAppString(R.string.unified_agent_asset_toast_chat_filled)
            } else {
                getAppString(R.string.unified_agent_asset_toast_chat_fill_failed)
            },
            filled,
        )
    }

    private fun downloadAsset(
        config: UnifiedAgentPageConfig?,
        item: UnifiedAgentAssetItem?,
    ) {
        // Reference items, and items with neither a download nor a preview URL, are rejected with
        // a toast before any tracking is reported.
        if (item?.isReference == true) {
            showToast("用户上传素材仅支持预览和添加到对话")
            return
        }
        if (item == null || (item.downloadUrl.isBlank() && item.previewUrl.isBlank())) {
            showToast(getAppString(R.string.unified_agent_asset_toast_download_missing))
            return
        }
        UnifiedAgentNativePageTrackHelper.reportDownloadItem(config, item)
        // saveToDevice runs in lifecycleScope, so it is cancelled if the activity is destroyed;
        // its result message is shown as a toast.
        lifecycleScope.launch {
            val result = UnifiedAgentAssetActionService.saveToDevice(this@UnifiedAgentTextPreviewActivity, config, listOf(item))
            showToast(result.message)
        }
    }

    /**
     * Delegates to flushPreDraw, which calls super.onStop first, so the framework's required super
     * call still happens.
     */
    override fun onStop() {
        flushPreDraw()
    }

    /**
     * Exposes super.onStop so that flushPreDraw can call it.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    // Runs the framework onStop, then flushes pending pre-draw listeners.
    fun flushPreDraw() {
        callSuperOnStop()
        // The pre-draw dispatch runs only when the optimizer has a context and on Lollipop or
        // newer. Any exception from dispatchOnPreDraw is swallowed by runCatching.
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                runCatching {
                    window.decorView.viewTreeObserver.dispatchOnPreDraw()
                }
            }
        }
    }

    companion object {
        /**
         * These keys are shared by createIntent, onCreate and parseAssetItem; changing one on only
         * one side breaks the round trip.
         */
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_CONTENT = "extra_content"
        private const val EXTRA_THREAD_ID = "extra_thread_id"
        private const val EXTRA_CONFIG_JSON = "extra_config_json"
        private const val EXTRA_ITEM_STABLE_ID = "extra_item_stable_id"
        private const val EXTRA_ITEM_FILE_ID = "extra_item_file_id"
        private const val EXTRA_ITEM_DISPLAY_NAME = "extra_item_display_name"
        private const val EXTRA_ITEM_PATH = "extra_item_path"
        private const val EXTRA_ITEM_TYPE = "extra_item_type"
        private const val EXTRA_ITEM_COVER_URL = "extra_item_cover_url"
        private const val EXTRA_ITEM_PREVIEW_URL = "extra_item_preview_url"
        private const val EXTRA_ITEM_DOWNLOAD_URL = "extra_item_download_url"
        private const val EXTRA_ITEM_PIPPIT_ASSET_ID = "extra_item_pippit_asset_id"
        private const val EXTRA_ITEM_ASSET_ID = "extra_item_asset_id"
        private const val EXTRA_ITEM_SIZE_BYTES = "extra_item_size_bytes"
        private const val EXTRA_ITEM_DURATION_MS = "extra_item_duration_ms"
        private const val EXTRA_ITEM_ASSET_BADGE = "extra_item_asset_badge"

        /**
         * configJson defaults to "", and the item extras are written only when an item is given.
         * Without an item, parseAssetItem returns null on the receiving side.
         */
        fun createIntent(
            context: Context,
            title: String,
            content: String,
            threadId: String,
            configJson: String = "",
            item: UnifiedAgentAssetItem? = null,
        ): Intent {
            return Intent(context, UnifiedAgentTextPreviewActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_CONTENT, content)
                putExtra(EXTRA_THREAD_ID, threadId)
                putExtra(EXTRA_CONFIG_JSON, configJson)
                if (item != null) {
                    putExtra(EXTRA_ITEM_STABLE_ID, item.stableId)
                    putExtra(EXTRA_ITEM_FILE_ID, item.fileId)
                    putExtra(EXTRA_ITEM_DISPLAY_NAME, item.displayName)
                    putExtra(EXTRA_ITEM_PATH, item.path)
                    // The type is stored by enum name, so a name valueOf cannot match makes
                    // parseAssetItem drop the whole item.
                    putExtra(EXTRA_ITEM_TYPE, item.itemType.name)
                    putExtra(EXTRA_ITEM_COVER_URL, item.coverUrl)
                    putExtra(EXTRA_ITEM_PREVIEW_URL, item.previewUrl)
                    putExtra(EXTRA_ITEM_DOWNLOAD_URL, item.downloadUrl)
                    putExtra(EXTRA_ITEM_PIPPIT_ASSET_ID, item.pippitAssetId)
                    putExtra(EXTRA_ITEM_ASSET_ID, item.assetId)
                    // The nullable badge, size and duration are put only when set. Their absence
                    // reads back as null, since the longs default to -1.
                    item.assetBadge?.let { putExtra(EXTRA_ITEM_ASSET_BADGE, it.name) }
                    item.sizeBytes?.let { putExtra(EXTRA_ITEM_SIZE_BYTES, it) }
                    item.durationMs?.let { putExtra(EXTRA_ITEM_DURATION_MS, it) }
                }
            }
        }
    }
}
