/*
 * Shows a screen for choosing how to create a character (recording, uploading an image or AI
 * generation) and hands the choice to the matching flow, passing that flow's result back to the
 * caller. `onCreate` runs `parseIntent` to copy the launch extras into fields, then builds the
 * Compose screen from them; the screen calls back into `startCreateMethod` and `closePage`.
 * Recording and upload both return through `createCharacterLauncher`, which on `RESULT_OK` adds
 * the entry source and chosen method to the result and finishes. AI generation goes through an API
 * found via `Broker` and returns through `aiGenerateLauncher`. Failures show a toast and leave the
 * page open.
 */
package com.bytedance.dreamina.storyimpl.creation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyimpl.creation.data.CreateCharacterRepositoryFactory
import com.bytedance.dreamina.storyimpl.creation.data.IUserSettingsRepository
import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderActivity
import com.bytedance.dreamina.storyimpl.widget.input.mvi.CharacterCreateEntrySource
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterApi
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterResult
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterRouteRequest
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterMode
import com.tordetix.settings.RemixConfigSettings
import com.tordetix.settings.toMediaPickerParams
import com.mimenix.config.getConfig
import com.mimenix.core.ext.getSerializableExtraCompat
import com.mimenix.infrastructure.extensions.setupSystemBars
import com.mimenix.infrastructure.extensions.setupWindowStyle
import com.mimenix.log.BLog
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import org.koin.android.ext.android.inject

/**
 * The class, `closePage` and `startCreateMethod` are open, so subclasses can change how the page
 * exits and how a chosen method is launched.
 */
open class CreateCharacterSelectionActivity : DreaminaActivity() {
    private val mediaPickerService: IMediaPickerService by inject()
    private var protocolUrl: String? = null
    /**
     * Kept when the source extra is missing or is not a valid enum name.
     */
    private var entrySource: CharacterCreateEntrySource = CharacterCreateEntrySource.QUICK_RECOMMEND_ICON
    private var showProtocolDialog: Boolean = false
    private var requestPermissionOnEnter: Boolean = false
    /**
     * Set by `startCreateMethod` before any flow is launched, and read later in the
     * `createCharacterLauncher` callback so the caller learns which method produced the result.
     */
    private var selectedMethod: CreateMethod? = null
    private var autoStartMethod: CreateMethod? = null
    /**
     * Replaced only when the intent carries at least one recognised method value; otherwise all
     * three methods stay visible.
     */
    private var visibleCreateMethods: Set<CreateMethod> = setOf(
        CreateMethod.RECORD,
        CreateMethod.UPLOAD_IMAGE,
        CreateMethod.AI_GENERATE,
    )
    /**
     * Only the upload flow forwards this, as `isFirstPublish` to `CreateCharacterActivity`.
     */
    private var firstPublishFlag: Int = 0
    private var reportParams: CreateCharacterReportParams = CreateCharacterReportParams()

    /**
     * Created on first access, which happens when the screen is first composed.
     */
    private val userSettingsRepository: IUserSettingsRepository by lazy {
        CreateCharacterRepositoryFactory.getUserSettingsRepository()
    }

    /**
     * Both launchers are registered during construction, as the Activity Result API requires. A
     * non-OK result, such as the user backing out, is ignored and this page stays open.
     */
    private val createCharacterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        // A missing result intent is replaced with an empty one so the extras below can still be
        // attached.
        val data = result.data ?: Intent()
        data.putExtra("extra_source", entrySource.name)
        selectedMethod?.let { method ->
            data.putExtra("extra_selected_method", method.name)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * The first API registered with `Broker` turns the raw result code and data into a typed
     * result.
     */
    private val aiGenerateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Without the API, an OK result counts as a failure and anything else as a cancel
        val generateResult = Broker.get()
            .with(AssetTabAIGenerateCharacterApi::class.java)
            .firstOrNull()
            ?.parseResult(result.resultCode, result.data)
            ?: result.resultCode.takeIf { it == RESULT_OK }
                ?.let { AssetTabAIGenerateCharacterResult.Failed("asset_tab_ai_generate_api_missing") }
            ?: AssetTabAIGenerateCharacterResult.Cancelled

        // Only `Created` closes this page, and it always reports `AI_GENERATE` as the method.
        // `Cancelled` does nothing, so the user stays on the selection screen.
        if (generateResult is AssetTabAIGenerateCharacterResult.Created) {
            val data = result.data ?: Intent()
            data.putExtra("extra_source", entrySource.name)
            data.putExtra("extra_selected_method", CreateMethod.AI_GENERATE.name)
            setResult(RESULT_OK, data)
            finish()
        } else if (generateResult != AssetTabAIGenerateCharacterResult.Cancelled &&
            generateResult is AssetTabAIGenerateCharacterResult.Failed
        ) {
            val failedResult = generateResult
            // The failure reason becomes the toast text. When no API is registered and the code is
            // OK, the user sees "asset_tab_ai_generate_api_missing".
            BLog.d("CreateCharacterSelection", "AI generate character failed: ${failedResult.reason}")
            showAiGenerateUnavailableToast(failedResult.reason)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen reads these fields when it is composed, so they must be filled in before
        // `setContent`.
        parseIntent()
        setupWindowStyle()
        setupSystemBars()

        setContent {
            DreaminaTheme {
                // Blank report params fall back to defaults. For example, if `enterFrom` is blank
                // and the source is `CHARACTER_PANEL_HEADER`, `enterFrom` becomes
                // "creation_top_create"; a blank `editType` becomes "remix".
                CreateCharacterSelectionScreen(
                    source = entrySource,
                    enterFrom = reportParams.enterFrom.ifBlank { getEntrySourceKey(entrySource) },
                    tabName = reportParams.entranceFrom.ifBlank { getEntrySourceKey(entrySource) },
                    editType = reportParams.editType.ifBlank { "remix" },
                    entranceFrom = reportParams.tabName.ifBlank { "remix" },
                    initialAgreementPending = showProtocolDialog,
                    initialPermissionPending = requestPermissionOnEnter,
                    method = autoStartMethod,
                    onSelectMethod = ::startCreateMethod,
                    onExit = ::closePage,
                    supportedMethods = visibleCreateMethods,
                    userSettingsRepository = userSettingsRepository,
                )
            }
        }
    }

    /**
     * `setResult` is not called on this path, so the caller gets the activity's default result,
     * `RESULT_CANCELED`.
     */
    open fun closePage() {
        finish()
    }

    private fun parseIntent() {
        // `valueOf` throws on an unknown name. `runCatching` turns that into null, which falls
        // back to `QUICK_RECOMMEND_ICON`.
        entrySource = intent.getStringExtra(EXTRA_SOURCE)?.let { raw ->
            runCatching { CharacterCreateEntrySource.valueOf(raw) }.getOrNull()
        } ?: CharacterCreateEntrySource.QUICK_RECOMMEND_ICON
        protocolUrl = intent.getStringExtra(EXTRA_PROTOCOL_URL)
        showProtocolDialog = intent.getBooleanExtra(EXTRA_SHOW_PROTOCOL_DIALOG, false)
        requestPermissionOnEnter = intent.getBooleanExtra(EXTRA_REQUEST_PERMISSION_ON_ENTER, false)
        // Matched by enum `name`, the same form `createIntent` writes. An unknown name gives null,
        // so no method starts on its own.
        autoStartMethod = intent.getStringExtra(EXTRA_AUTO_START_METHOD)?.let { method ->
            CreateMethod.entries.firstOrNull { it.name == method }
        }
        val visibleMethodValues = intent.getStringArrayListExtra(EXTRA_VISIBLE_METHODS)
        // Matched by each method's `value`, not its `name`, the same form `createIntent` writes.
        // Unknown values are dropped. For example, ["x"] maps to an empty list, which `takeIf`
        // rejects, so the three defaults stay.
        visibleMethodValues
            ?.mapNotNull { value -> CreateMethod.entries.firstOrNull { it.value == value } }
            ?.takeIf { it.isNotEmpty() }
            ?.let { visibleCreateMethods = it.toHashSet() }
        firstPublishFlag = intent.getIntExtra(EXTRA_IS_FIRST_PUBLISH, 0)
        reportParams = extractReportParams()
        BLog.i(
            "CreateCharacterSelection",
            "parseIntent: source=$entrySource, methods=$visibleMethodValues, visibleCreateMethods=${visibleCreateMethods.map { it.value }}"
        )
    }

    private fun extractReportParams(): CreateCharacterReportParams {
        // If the extra is missing or is not a Map, the safe cast gives null, and `fromMap`
        // receives null.
        val extra = intent.getSerializableExtraCompat(EXTRA_REPORT_PARAMS, true) as? Map<String, Any>
        return CreateCharacterReportParams.fromMap(extra)
    }

    open fun startCreateMethod(method: CreateMethod) {
        selectedMethod = method
        when (method) {
            CreateMethod.RECORD -> {
                // Uses the same mapping as `getEntrySourceKey`. Both `when` blocks are exhaustive,
                // so a new entry source must be added to each.
                val beatId = when (entrySource) {
                    CharacterCreateEntrySource.QUICK_RECOMMEND_ICON -> "creation_bottom_create"
                    CharacterCreateEntrySource.CHARACTER_PANEL_HEADER -> "creation_top_create"
                    CharacterCreateEntrySource.REMIX_DETAIL_GUIDE_CLICK -> "remix_detail_guide_click"
                }
                // Recording returns through `createCharacterLauncher`, so a successful recording
                // closes this page with the source and `RECORD` attached.
                val intent = StoryRecorderActivity.createIntent(
                    context = this,
                    enterFrom = beatId,
                    tabName = "create_character_entrance_record",
                    editType = reportParams.editType,
                    entranceFrom = reportParams.tabName,
                )
                createCharacterLauncher.launch(intent)
            }

            CreateMethod.UPLOAD_IMAGE -> {
                openUploadImageFlow()
            }

            CreateMethod.AI_GENERATE -> {
                launchAiGenerate()
            }
        }
    }

    /**
     * Fails in two places: no API is registered, or the API returns no intent. Both log the cause,
     * show the default error toast and keep the page open.
     */
    private fun launchAiGenerate() {
        val api = Broker.get()
            .with(AssetTabAIGenerateCharacterApi::class.java)
            .firstOrNull()
        if (api == null) {
            BLog.d("CreateCharacterSelection", "open AI generate character failed, api missing")
            showAiGenerateUnavailableToast()
            return
        }
        val intent = api.createIntent(
            this,
            AssetTabAIGenerateCharacterRouteRequest(
                mode = AssetTabCharacterMode.SELECT,
                source = "character_library_create_method",
                extras = buildTrackingParams(),
            ),
        )
        if (intent == null) {
            BLog.d("CreateCharacterSelection", "open AI generate character failed, intent missing")
            showAiGenerateUnavailableToast()
            return
        }
        aiGenerateLauncher.launch(intent)
    }

    /**
     * With a null message, the built-in default error text is shown.
     */
    private fun showAiGenerateUnavailableToast(message: String? = null) {
        SimpleStatusToast.show(
            context = this,
            text = message ?: "AI生成形象暂不可用",
            status = ToastStatus.ERROR,
        )
    }

    private fun openUploadImageFlow() {
        // Picker settings come from `RemixConfigSettings`. The first `copy` parameter is
        // overridden so the picker offers local media and assets.
        mediaPickerService.pickMedia(
            params = getConfig(RemixConfigSettings::class).toMediaPickerParams().copy(
                listOf(
                    PPMediaPickerParams.SourceType.LOCAL,
                    PPMediaPickerParams.SourceType.ASSET,
                ),
            ),
            activity = this,
        ) { result ->
            when (result.status) {
                PPMediaPickerResult.Status.SUCCESS -> {
                    // Only the first picked item is used. It is rejected when it has no local path
                    // or remote URL.
                    val item = result.mediaItems?.firstOrNull()
                    // For example, an item with an empty `localPath` and a null `remoteUrl` gets
                    // the warning toast and opens nothing.
                    if (item == null || (item.localPath.isEmpty() && item.remoteUrl.isNullOrEmpty())) {
                        SimpleStatusToast.show(
                            context = this,
                            text = "未选择图片",
                            status = ToastStatus.WARNING,
                        )
                    } else {
                        // A null duration becomes 0.
                        val data = PreCreateCharacterAvatarData(
                            localPath = item.localPath,
                            fileType = item.fileType.value,
                            md5 = item.md5,
                            size = item.size,
                            width = item.width,
                            height = item.height,
                            fileName = item.name,
                            duration = item.duration ?: 0L,
                            assetId = item.assetId,
                            pippitAssetId = item.pippitAssetId,
                            url = item.remoteUrl,
                        )

                        // The entry source key is sent as pageFrom, and entranceFrom is fixed to
                        // "remix_detail".
                        val entranceFrom = getEntrySourceKey(entrySource)

                        // The upload flow also returns through `createCharacterLauncher`, so
                        // success closes this page with `UPLOAD_IMAGE` reported.
                        val intent = CreateCharacterActivity.createIntent(
                            context = this,
                            prefillData = data,
                            enterFrom = "create_character_entrance_upload",
                            pageFrom = entranceFrom,
                            entranceFrom = "remix_detail",
                            isFirstPublish = firstPublishFlag,
                        )
                        createCharacterLauncher.launch(intent)
                    }
                }

                // Cancelling the picker leaves the user on the selection screen with no message.
                PPMediaPickerResult.Status.CANCEL -> {}

                // The picker's error message is shown if present, otherwise a default retry
                // message.
                PPMediaPickerResult.Status.FAIL -> {
                    SimpleStatusToast.show(
                        context = this,
                        text = result.errorMessage ?: "图片选择失败，请重试",
                        status = ToastStatus.ERROR,
                    )
                }
            }
        }
    }

    /**
     * Builds the tracking extras sent with the AI route request. Blank report params fall back.
     * For example, if all are blank and the source is `REMIX_DETAIL_GUIDE_CLICK`, `enter_from` and
     * `entrance_from` are both "remix_detail_guide_click", while `edit_type` and `tab_name` are
     * "remix".
     */
    private fun buildTrackingParams(): Map<String, String> {
        val beatId = reportParams.entranceFrom.ifBlank { getEntrySourceKey(entrySource) }
        val tabName = reportParams.enterFrom.ifBlank { beatId }
        val tabNameByEntrance = reportParams.editType.ifBlank { "remix" }
        return mapOf(
            "enter_from" to tabName,
            "entrance_from" to beatId,
            "edit_type" to tabNameByEntrance,
            "page_from" to "create_character_selection",
            "tab_name" to reportParams.tabName.ifBlank { "remix" },
            "character_type" to "ai",
        )
    }

    companion object {
        /**
         * The same key string is written into the result intent by both launchers.
         */
        private const val EXTRA_SOURCE = "extra_source"
        private const val EXTRA_PROTOCOL_URL = "extra_protocol_url"
        private const val EXTRA_REPORT_PARAMS = "extra_report_params"
        private const val EXTRA_SHOW_PROTOCOL_DIALOG = "extra_show_protocol_dialog"
        private const val EXTRA_REQUEST_PERMISSION_ON_ENTER = "extra_request_permission_on_enter"
        private const val EXTRA_AUTO_START_METHOD = "extra_auto_start_method"
        private const val EXTRA_VISIBLE_METHODS = "extra_visible_methods"
        private const val EXTRA_IS_FIRST_PUBLISH = "extra_is_first_publish"

        fun getEntrySourceKey(source: CharacterCreateEntrySource): String {
            return when (source) {
                CharacterCreateEntrySource.CHARACTER_PANEL_HEADER -> "creation_top_create"
                CharacterCreateEntrySource.QUICK_RECOMMEND_ICON -> "creation_bottom_create"
                CharacterCreateEntrySource.REMIX_DETAIL_GUIDE_CLICK -> "remix_detail_guide_click"
            }
        }

        /**
         * Builds the launch intent for this activity. A null `visibleMethods` omits the extra, so
         * all three methods show; an empty set writes an empty list, which `parseIntent` also
         * treats as the default. `EXTRA_REPORT_PARAMS` is never set here, so `extractReportParams`
         * gets null unless the caller adds it.
         */
        fun createIntent(
            context: Context,
            source: CharacterCreateEntrySource,
            protocolUrl: String? = null,
            showProtocolDialog: Boolean = false,
            requestPermissionOnEnter: Boolean = false,
            autoStartMethod: CreateMethod? = null,
            firstPublashFlag: Int = 0,
            visibleMethods: Set<CreateMethod>? = null,
        ): Intent {
            return Intent(context, CreateCharacterSelectionActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, source.name)
                putExtra(EXTRA_PROTOCOL_URL, protocolUrl)
                putExtra(EXTRA_SHOW_PROTOCOL_DIALOG, showProtocolDialog)
                putExtra(EXTRA_REQUEST_PERMISSION_ON_ENTER, requestPermissionOnEnter)
                // Stored by `name`, matching the name lookup in `parseIntent`. A null method
                // stores a null extra, which means no method starts on its own.
                putExtra(EXTRA_AUTO_START_METHOD, autoStartMethod?.name)
                putExtra(EXTRA_IS_FIRST_PUBLISH, firstPublashFlag)
                if (visibleMethods != null) {
                    // Stored by `value`, matching the value lookup in `parseIntent`.
                    putStringArrayListExtra(EXTRA_VISIBLE_METHODS, ArrayList(visibleMethods.map { it.value }))
                }
            }
        }
    }
}
