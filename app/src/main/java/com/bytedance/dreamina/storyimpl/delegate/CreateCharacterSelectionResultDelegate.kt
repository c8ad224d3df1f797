/*
 * Routes the result of the character-creation method picker back into the input box.
 * handleSelectionResult is the entry point. It handles four outcomes: a character already created,
 * a forwarded AI-generation result, an upload choice (media picker, then the create-character
 * screen) and an AI-generate choice (launched through this class's own result launcher).
 * handleAiGenerateResult serves both the forwarded results and the launcher's own callback. While
 * another screen is open the input mode is KeyBoardPlaceholder; closeSelection restores the
 * toolbar, focus and KeyBoard mode.
 */
package com.bytedance.dreamina.storyimpl.delegate

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterActivity
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterResult
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterSelectionActivity
import com.bytedance.dreamina.storyimpl.creation.CreateMethod
import com.bytedance.dreamina.storyimpl.creation.PreCreateCharacterAvatarData
import com.bytedance.dreamina.storyimpl.delegate.widget.InputMode
import com.bytedance.dreamina.storyimpl.fragment.FloatingInputBoxFragment
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.KeyboardFloatingComponent
import com.bytedance.dreamina.storyimpl.widget.input.mvi.CharacterCreateEntrySource
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingIntent
import com.bytedance.dreamina.storyimpl.widget.input.toCharacterItem
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterApi
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterResult
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterRouteRequest
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterMode
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.tordetix.settings.RemixConfig
import com.tordetix.settings.RemixConfigSettings
import com.tordetix.settings.toMediaPickerParams
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult

/**
 * All UI effects go through the injected lambdas, so the host keeps ownership of input mode,
 * focus, floating intents and the create-character launch.
 */
class CreateCharacterSelectionResultDelegate(
    private val fragment: Fragment,
    private val mediaService: IMediaPickerService,
    private val keyboardToolbarProvider: () -> KeyboardFloatingComponent,
    private val setInputMode: (InputMode) -> Unit,
    private val requestFocusAndShowKeyboard: () -> Unit,
    private val setFloatingIntent: (FloatingIntent) -> Unit,
    private val launchCreateCharacter: (Intent, (CreateCharacterResult?) -> Unit) -> Unit,
) {

    /**
     * Registered at construction because AndroidX rejects registerForActivityResult once the
     * fragment is past the created state, so this delegate must be built early in the fragment's
     * life.
     */
    private val launcher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleAiGenerateResult(result)
    }

    fun handleSelectionResult(result: ActivityResult) {
        BLog.debug(
            "CreateCharacterSelectionResultDelegate",
            "handleSelectionActivityResult, code=${result.resultCode}"
        )
        // Any code other than RESULT_OK, such as back or cancel, just restores the keyboard.
        if (result.resultCode != Activity.RESULT_OK) {
            closeSelection()
            return
        }
        val data = result.data
        // Checks run in a fixed order: an already created character wins, then a relayed
        // AI-generation result, and only then the chosen method.
        val createResult = CreateCharacterActivity.parseResult(data)
        if (createResult != null) {
            onCharacterCreated(createResult)
            return
        }
        // The selection screen can return the AI generator's own result, so the same
        // ActivityResult is parsed by the AI path instead of as a method choice.
        if (data?.hasExtra("asset_tab_ai_generate_character_result") == true) {
            handleAiGenerateResult(result)
            return
        }
        // A missing or unknown method extra yields null and falls to the else branch, which closes
        // the selection.
        val method = parseMethod(data)
        val source = data?.getStringExtra("extra_source")
        BLog.debug(
            "CreateCharacterSelectionResultDelegate",
            "selection result: method=$method, source=$source"
        )
        when (method) {
            CreateMethod.RECORD -> closeSelection()
            CreateMethod.UPLOAD_IMAGE -> {
                // Posted to the toolbar's queue so the picker opens after the current result
                // dispatch has finished.
                keyboardToolbar().post {
                    uploadFlowAfterSelection(source)
                }
            }
            CreateMethod.AI_GENERATE -> launchAiGenerate(resolveSourceType(source))
            else -> closeSelection()
        }
    }

    private fun keyboardToolbar(): KeyboardFloatingComponent = keyboardToolbarProvider()

    /**
     * keyboardToolbar() is resolved again inside the posted block, so the component current at run
     * time is used.
     */
    private fun closeSelection() {
        keyboardToolbar().post {
            keyboardToolbar().visibility = View.VISIBLE
            requestFocusAndShowKeyboard()
            setInputMode(InputMode.KeyBoard)
        }
    }

    private fun onCharacterCreated(result: CreateCharacterResult) {
        setFloatingIntent(FloatingIntent.OnNewCharacterCreated(result.toCharacterItem()))
        closeSelection()
    }

    /**
     * Returns the first constant whose name or value equals the extra; with no extra or no match
     * the result is null.
     */
    private fun parseMethod(data: Intent?): CreateMethod? {
        val methodValue = data?.getStringExtra("extra_selected_method") ?: return null
        return CreateMethod.values().firstOrNull {
            it.name == methodValue || it.value == methodValue || it == CreateMethod.AI_GENERATE && methodValue == "AI_GENERATE"
        }
    }

    private fun uploadFlowAfterSelection(source: String?) {
        // KeyBoard is set first, but openMediaPicker switches straight to KeyBoardPlaceholder
        // while the picker is shown.
        setInputMode(InputMode.KeyBoard)
        openMediaPicker(resolveSourceType(source))
    }

    private fun openMediaPicker(sourceType: String) {
        val isFloatingInput = fragment is FloatingInputBoxFragment
        setInputMode(InputMode.KeyBoardPlaceholder)
        val config: RemixConfig = obtainConfig(RemixConfigSettings::class)
        val baseParams = config.toMediaPickerParams()
        // Only local files and assets are offered; the remaining picker settings come from the
        // remix config.
        val sources = listOf(
            PPMediaPickerParams.SourceType.LOCAL,
            PPMediaPickerParams.SourceType.ASSET,
        )
        val pickerParams = baseParams.copy(sources)
        val activity = fragment.requireActivity()
        mediaService.pickMedia(pickerParams, activity) { result ->
            when (result.status) {
                PPMediaPickerResult.Status.SUCCESS -> {
                    // Only the first picked item is used; extra selections are ignored.
                    val selected = result.mediaItems?.firstOrNull()
                    // An item counts as empty when materialId, localPath and remoteUrl are all
                    // null or empty, so it warns and returns to keyboard mode.
                    if (
                        selected == null ||
                        (selected.materialId.isNullOrEmpty() && selected.localPath.isNullOrEmpty() && selected.remoteUrl.isNullOrEmpty())
                    ) {
                        SimpleStatusToast.show(fragment.requireContext(), "未选择图片", ToastStatus.WARNING)
                        setInputMode(InputMode.KeyBoard)
                        return@pickMedia
                    }
                    val uploadMaterial = PreCreateCharacterAvatarData(
                        localPath = selected.localPath,
                        fileType = selected.fileType.value,
                        md5 = selected.md5,
                        size = selected.size,
                        width = selected.width,
                        height = selected.height,
                        fileName = selected.name,
                        duration = selected.duration ?: 0L,
                        assetId = selected.assetId,
                        pippitAssetId = selected.pippitAssetId,
                        url = selected.remoteUrl,
                    )
                    val intent = CreateCharacterActivity.createIntent(
                        context = fragment.requireContext(),
                        prefillData = uploadMaterial,
                        enterFrom = "create_character_entrance_upload",
                        pageFrom = sourceType,
                        entranceFrom = "remix_detail",
                    )
                    // A null result, such as a cancelled creation, is ignored; this path does not
                    // call closeSelection.
                    launchCreateCharacter(intent) { created ->
                        created ?: return@launchCreateCharacter
                        setFloatingIntent(FloatingIntent.OnNewCharacterCreated(created.toCharacterItem()))
                    }
                }

                // Cancel only restores the input mode; no toast is shown.
                PPMediaPickerResult.Status.CANCEL -> setInputMode(InputMode.KeyBoard)
                // The picker's own message is shown when present, otherwise a generic retry
                // message.
                PPMediaPickerResult.Status.FAIL -> {
                    SimpleStatusToast.show(
                        fragment.requireContext(),
                        result.errorMessage ?: "图片选择失败，请重试",
                        ToastStatus.ERROR
                    )
                    setInputMode(InputMode.KeyBoard)
                }

                else -> Unit
            }
        }
    }

    /**
     * The source string must be a CharacterCreateEntrySource constant name. valueOf throws for
     * unknown names, runCatching turns that into null, and null or unknown falls back to the
     * QUICK_RECOMMEND_ICON key.
     */
    private fun resolveSourceType(source: String?): String {
        val entrySource = source?.let { name ->
            runCatching { CharacterCreateEntrySource.valueOf(name) }.getOrNull()
        }
        return entrySource?.let { CreateCharacterSelectionActivity.getEntrySourceKey(it) }
            ?: CreateCharacterSelectionActivity.getEntrySourceKey(CharacterCreateEntrySource.QUICK_RECOMMEND_ICON)
    }

    private fun launchAiGenerate(source: String) {
        // The AI generator comes from the Broker; the nullable cast lets a missing implementation
        // be handled below.
        val api = Broker.get().with(AssetTabAIGenerateCharacterApi::class.java).first() as AssetTabAIGenerateCharacterApi?
        if (api == null) {
            BLog.warn(
                "CreateCharacterSelectionResultDelegate",
                "open AI generate character failed, api missing"
            )
            SimpleStatusToast.show(
                fragment.requireContext(),
                "AI生成形象暂不可用",
                ToastStatus.ERROR,
            )
            closeSelection()
            return
        }
        // The same resolved source key is sent as both enter_from and entrance_from.
        val intent = api.createIntent(
            fragment.requireContext(),
            AssetTabAIGenerateCharacterRouteRequest(
                mode = AssetTabCharacterMode.SELECT,
                source = "character_library_create_method",
                extras = mapOf(
                    "enter_from" to source,
                    "entrance_from" to source,
                    "page_from" to "inputbox",
                    "tab_name" to "creation",
                ),
            ),
        )
        // A null intent is handled like a missing API: warn, show a toast, restore the keyboard.
        if (intent == null) {
            BLog.warn(
                "CreateCharacterSelectionResultDelegate",
                "open AI generate character failed, intent missing"
            )
            SimpleStatusToast.show(
                fragment.requireContext(),
                "AI生成形象暂不可用",
                ToastStatus.ERROR,
            )
            closeSelection()
            return
        }
        // The placeholder mode holds the input area while the generator screen is in front; the
        // launcher callback restores it through handleAiGenerateResult.
        setInputMode(InputMode.KeyBoardPlaceholder)
        launcher.launch(intent)
    }

    fun handleAiGenerateResult(result: ActivityResult) {
        // Without the API the result cannot be parsed. RESULT_OK becomes Failed with the
        // asset_tab_ai_generate_api_missing reason, and anything else becomes Cancelled.
        val api = Broker.get().with(AssetTabAIGenerateCharacterApi::class.java).first() as AssetTabAIGenerateCharacterApi?
        val parsedResult = api?.parseResult(result.resultCode, result.data)
            ?: if (result.resultCode == Activity.RESULT_OK) {
                AssetTabAIGenerateCharacterResult.Failed("asset_tab_ai_generate_api_missing")
            } else {
                AssetTabAIGenerateCharacterResult.Cancelled
            }
        // Every branch ends in closeSelection, so the keyboard comes back whatever the generator
        // returned.
        when (parsedResult) {
            is AssetTabAIGenerateCharacterResult.Created -> {
                setFloatingIntent(
                    FloatingIntent.OnNewCharacterCreated(
                        parsedResult.role.buildCharacterItem()
                    ),
                )
                closeSelection()
            }

            AssetTabAIGenerateCharacterResult.Cancelled -> closeSelection()
            is AssetTabAIGenerateCharacterResult.Failed -> {
                BLog.warn(
                    "CreateCharacterSelectionResultDelegate",
                    "AI generate character failed: ${parsedResult.reason}"
                )
                // A null failure reason falls back to the generic unavailable message.
                SimpleStatusToast.show(
                    fragment.requireContext(),
                    parsedResult.reason ?: "AI生成形象暂不可用",
                    ToastStatus.ERROR,
                )
                closeSelection()
            }
        }
    }

    /**
     * Maps a generated role to an input-box CharacterItem, merging the role's flags into a copy of
     * its extras.
     */
    private fun AssetTabCharacterRole.buildCharacterItem(): CharacterItem {
        val mergedExtras = extras.toMutableMap().apply {
            // A null isPublic adds no key; true becomes "1" and false "0". is_my_person_character
            // is only added when set, never as "0".
            isPublic?.let { put("is_public", if (it) "1" else "0") }
            if (isMyPersonCharacter) {
                put("is_my_person_character", "1")
            }
        }
        // A non-numeric id becomes null and a null or blank name becomes the default label. Each
        // URL falls back to the other, then to empty: with avatarUrl null and originUrl "u", both
        // fields are "u". Empty extras are passed as null.
        return CharacterItem(
            id = id.toLongOrNull(),
            name = name.takeUnless { it.isNullOrBlank() }.orEmpty().ifEmpty { "我的角色" },
            avatarUrl = avatarUrl ?: originUrl ?: "",
            originUrl = originUrl ?: avatarUrl ?: "",
            extras = mergedExtras.takeIf(Map<String, String>::isNotEmpty),
        )
    }
}
