/*
 * Binds a fragment's floating input toolbar (a `KeyboardFloatingComponent`) to the soft keyboard
 * and to the story, generation-input and floating view models. `onViewCreated` adopts the
 * fragment's `ConstraintLayout` root, attaches the toolbar and starts collectors. The collectors
 * turn floating-view-model events into login checks, submissions, media picking and toolbar
 * visibility changes, and they turn keyboard height and visibility state into toolbar translation
 * and height reports. Character create, edit and selection screens run through activity-result
 * launchers. Those launchers share one pending callback slot, `characterResultCallback`, which is
 * filled just before a launch and emptied when the result arrives.
 */
package com.bytedance.dreamina.storyimpl.delegate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.checkLogin
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryViewModel
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterActivity
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterMode
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterSelectionActivity
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterResult
import com.bytedance.dreamina.storyimpl.delegate.widget.BaseInputsAnimateHelper
import com.bytedance.dreamina.storyimpl.delegate.widget.InputBoxKeyboardDelegate
import com.bytedance.dreamina.storyimpl.delegate.widget.InputBoxViewProvider
import com.bytedance.dreamina.storyimpl.delegate.widget.InputMode
import com.bytedance.dreamina.storyimpl.model.GenInputsIntent
import com.bytedance.dreamina.storyimpl.model.GenUIState
import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderActivity
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaPortfolioCreationTip
import com.bytedance.dreamina.storyimpl.shortdrama.showCommerceAuthPaywall
import com.bytedance.dreamina.storyimpl.util.inspirationReportId
import com.bytedance.dreamina.storyimpl.util.logStoryError
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewState
import com.bytedance.dreamina.storyimpl.widget.input.KeyboardFloatingComponent
import com.bytedance.dreamina.storyimpl.widget.input.ShortDramaFloatingModelState
import com.bytedance.dreamina.storyimpl.widget.input.isUploadedUrl
import com.bytedance.dreamina.storyimpl.widget.input.mvi.CharacterCreateEntrySource
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingEvent
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingIntent
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingViewModel
import com.bytedance.dreamina.storyimpl.widget.input.mvi.InputBoxType
import com.bytedance.dreamina.storyimpl.widget.input.mvi.toImagePreviewItem
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.utils.coroutine.launchOnLifecycle
import com.tordetix.settings.PickSettings
import com.tordetix.settings.RemixConfig
import com.tordetix.settings.RemixConfigSettings
import com.tordetix.settings.individualPickerParams
import com.tordetix.settings.remixPickerParams
import com.mimenix.config.getSettingsConfig
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.bytesToMB
import com.mimenix.core.ext.postOnUiThread
import com.mimenix.log.BLog
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.DisplayUtils
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.min

class KeyboardDelegate(
    fragment: Fragment,
) : InputBoxKeyboardDelegate(fragment), InputBoxViewProvider, MviView, KoinComponent {

    companion object {
        /**
         * Log tag passed to `BLog` calls and to some `logStoryError` calls.
         */
        private const val TAG = "KeyboardDelegate"
    }

    // 输入框来源标记
    private var sourceTag: String? = null
    /**
     * Single pending callback for the character screen currently open. Each navigator method sets
     * it right before launching, so a second launch replaces the first callback.
     * `handleCharacterActivityResult` invokes it once and then clears it.
     */
    internal var characterResultCallback: ((CreateCharacterResult?) -> Unit)? = null

    /**
     * Set only in `onViewCreated`, so it stays null until the view exists. Code reading it before
     * then falls back, for example `containerView` uses `host.requireView()`.
     */
    var hostLayout: ConstraintLayout? = null
        private set

    val floatingViewModel: FloatingViewModel by fragment.viewModels()

    val storyViewModel: StoryViewModel by fragment.activityViewModels()

    /**
     * The delegate acts as its own view provider, so the base class reads `editText`,
     * `containerView` and `animateHelper` from this object.
     */
    override val viewProvider: KeyboardDelegate = this

    val mediaPickerService: IMediaPickerService by inject()

    // 处理角色创建结果
    internal val createCharacterLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleCharacterActivityResult(result, isEdit = false)
    }

    // 处理角色编辑结果
    internal val editCharacterLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleCharacterActivityResult(result, isEdit = true)
    }

    /**
     * The last lambda routes a creation started from the selection flow through
     * `createCharacterLauncher`. That result is therefore handled by
     * `handleCharacterActivityResult` with `isEdit = false`, and the callback the selection
     * delegate passes in is stored in the shared slot.
     */
    private val createCharacterSelectionResultDelegate = CreateCharacterSelectionResultDelegate(
        fragment,
        mediaPickerService,
        { keyboardToolbar },
        { mode -> getGenInputsViewModel().sendIntent(GenInputsIntent.SetInputMode(mode)) },
        { showKeyboard() },
        { intent -> floatingViewModel.sendIntent(intent) },
        { intent, callback ->
            characterResultCallback = callback
            createCharacterLauncher.launch(intent)
        },
    )

    // 处理角色选择结果
    internal val selectionLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        createCharacterSelectionResultDelegate.handleSelectionResult(result)
    }

    /**
     * Created on first access and kept for the life of the delegate, not the view. Because of
     * this, `onViewCreated` detaches it from any previous root before adding it again.
     */
    val keyboardToolbar: KeyboardFloatingComponent by lazy {
        KeyboardFloatingComponent.createInstance(
            requireHostContext(),
            fragment.viewLifecycleOwner,
            floatingViewModel,
            object : KeyboardFloatingComponent.CharacterCreateNavigator {
                // The create flow stores the caller's callback, then opens
                // `CreateCharacterActivity` with no edit arguments. The result comes back with
                // `isEdit = false`.
                override fun navigateToCharacterCreate(onResult: (CreateCharacterResult?) -> Unit) {
                    characterResultCallback = onResult
                    createCharacterLauncher.launch(CreateCharacterActivity.createIntent(requireHostContext()))
                }

                // Passes the existing character's id (as a string), name, avatar and origin URL in
                // edit mode. The result comes back with `isEdit = true`, which later reopens the
                // character list.
                override fun navigateToCharacterEdit(characterItem: CharacterItem, onResult: (CreateCharacterResult?) -> Unit) {
                    characterResultCallback = onResult
                    editCharacterLauncher.launch(
                        CreateCharacterActivity.createIntent(
                            requireHostContext(),
                            characterId = characterItem.id?.toString(),
                            mode = CreateCharacterMode.EDIT,
                            editCharacterName = characterItem.name,
                            editCharacterAvatarUrl = characterItem.avatarUrl,
                            editCharacterOriginUrl = characterItem.originUrl,
                        )
                    )
                }

                // This overload sets no callback. Its result goes to `selectionLauncher` and on to
                // `CreateCharacterSelectionResultDelegate`.
                override fun navigateToCharacterCreate(entrySource: CharacterCreateEntrySource) {
                    selectionLauncher.launch(CreateCharacterSelectionActivity.createIntent(requireHostContext(), entrySource))
                }
            },
        )
    }

    /**
     * Reading this forces creation of the lazy `keyboardToolbar`.
     */
    override val editText: EditText
        get() = keyboardToolbar.getInputComponent()

    override val containerView: View
        get() = hostLayout ?: host.requireView()

    /**
     * Lazy, so the helper is built on first use. It stays null for the delegate's lifetime if
     * construction failed.
     */
    override val animateHelper: BaseInputsAnimateHelper? by lazy { provideAnimateHelper() }

    /**
     * The `ConstraintLayout` setup runs before `super.onViewCreated`, so the base class already
     * sees `hostLayout` through `containerView`.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any other root type fails fast with `IllegalArgumentException`.
        val layout = view as? ConstraintLayout
            ?: throw IllegalArgumentException("KeyboardDelegate require ConstraintLayout as host view")
        hostLayout = layout
        // Turning clipping off lets the toolbar stay drawn after a negative `translationY` moves
        // it beyond the root's bounds.
        layout.clipChildren = false
        layout.clipToPadding = false

        super.onViewCreated(view, savedInstanceState)

        // Keep moved view ownership explicit: detach keyboard component from old root before re-attach.
        (keyboardToolbar.parent as? ViewGroup)?.removeView(keyboardToolbar)
        // `addView` throws if the child still has a parent, which is why the removal above comes
        // first.
        hostLayout?.addView(keyboardToolbar)

        // Collectors are registered after the toolbar is attached, so handlers that touch
        // `keyboardToolbar` act on the attached view.
        initObserver()

        // With no active input mode, a hidden keyboard state is pushed. Its handler resets mode,
        // visibility, height and `sourceTag` in the generation-input view model.
        if (getCurrentInputMode() == InputMode.None) {
            floatingViewModel.sendEvent(FloatingEvent.UpdateKeyboardState(false))
        }

        // 提前初始化键盘工具栏
        postOnUiThread {
            keyboardToolbar
        }
    }

    /**
     * 处理角色创建或编辑的结果
     */
    fun handleCharacterActivityResult(result: ActivityResult, isEdit: Boolean) {
        // A missing or failed result from either character launcher still ends with the toolbar
        // shown and keyboard mode set. Only a successful create refreshes the character list.
        BLog.i(TAG, "handleCharacterActivityResult, isEdit=$isEdit, code=${result.resultCode}")
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // Tries the character-creation result format first and the recorder's format second.
            // It is null when neither can parse `data`.
            val characterResult = CreateCharacterActivity.parseResult(data)
                ?: StoryRecorderActivity.parseResult(data)

            BLog.i(TAG, "parse character result: $characterResult")
            // The callback is invoked before the UI work is posted, and cleared so a later result
            // cannot reach a stale caller.
            characterResultCallback?.invoke(characterResult)
            characterResultCallback = null
            // A non-null result takes this branch and returns. `RESULT_OK` with an unparseable
            // result falls through to the shared tail below, so an edit still reopens the list but
            // a create does not refresh it.
            if (characterResult != null) {
                // 展示键盘：编辑时展开角色列表，创建时刷新角色列表
                keyboardToolbar.post {
                    keyboardToolbar.visibility = View.VISIBLE
                    showKeyboard()
                    // Posting to the toolbar defers these steps until the view can run queued
                    // work. The work then shows the keyboard and sets mode `KeyBoard`.
                    getGenInputsViewModel().sendIntent(GenInputsIntent.SetInputMode(InputMode.KeyBoard))
                    if (isEdit) {
                        floatingViewModel.sendIntent(FloatingIntent.SetCharacterListVisible(true))
                    } else {
                        floatingViewModel.sendIntent(FloatingIntent.RefreshCharacterList)
                    }
                }
                return
            }
        } else {
            // 如果返回失败，也将 callback 置空，避免引用泄漏
            characterResultCallback?.invoke(null)
            characterResultCallback = null
        }
        // Reached on non-OK results and on OK results that could not be parsed.
        keyboardToolbar.post {
            keyboardToolbar.visibility = View.VISIBLE
            showKeyboard()
            getGenInputsViewModel().sendIntent(GenInputsIntent.SetInputMode(InputMode.KeyBoard))
            if (isEdit) {
                floatingViewModel.sendIntent(FloatingIntent.SetCharacterListVisible(true))
            }
        }
    }

    /**
     * Returns how many pixels of the host layout the IME actually covers, or falls back to
     * `imeVisibleHeight`. A value of 0 or less returns 0 at once.
     */
    fun calcKeyboardOffset(imeVisibleHeight: Int): Int {
        if (imeVisibleHeight <= 0) {
            return 0
        }
        // The result is 0 when the host is missing or the root window has no insets yet, and then
        // the fallback applies.
        val realKeyboardHeight = hostLayout?.let { root ->
            val rootInsets = ViewCompat.getRootWindowInsets(root)
                ?.getInsets(WindowInsetsCompat.Type.ime())
            rootInsets?.let {
                val visibleBottom = it.bottom
                val rootView = root.rootView ?: root
                val anchorLocation = IntArray(2)
                val rootLocation = IntArray(2)
                root.getLocationOnScreen(anchorLocation)
                rootView.getLocationOnScreen(rootLocation)
                val anchorBottom = anchorLocation[1] + root.height
                val rootBottom = rootLocation[1] + rootView.height
                // Example: the host starts at screen y 200 with height 1800, so its bottom is
                // 2000. The window root starts at 0 with height 2400, and the IME bottom inset is
                // 800, so the keyboard top is 1600. The overlap is 2000 − 1600 = 400.
                val overlap = anchorBottom - (rootBottom - visibleBottom)
                overlap.coerceAtLeast(0)
            }
        } ?: 0
        // Zero overlap, for instance a host ending above the keyboard, also yields
        // `imeVisibleHeight` and not 0.
        return realKeyboardHeight.takeIf { it > 0 } ?: imeVisibleHeight
    }

    /**
     * Reports the panel height scaled by `progress`, which ranges 0–1. The total is the keyboard
     * offset plus the content height, plus 32dp and 30dp of spacing, minus the bottom offset.
     */
    fun reportHeightChange(contentHeight: Int, keyboardOffset: Int, progress: Float) {
        // Example with `dp2px` returning 32 and 30: progress 0.5, offset 400, content 300 and
        // bottom offset 50 give 0.5 × 712 = 356.
        val height = progress * (keyboardOffset + (contentHeight + DisplayUtils.dp2px(32)) +
            DisplayUtils.dp2px(30) - getBottomOffset())
        // Uses an empty id when no inspiration item is set.
        val reportId = floatingViewModel.currentState.inspirationItem?.let { inspirationReportId(it) } ?: ""
        floatingViewModel.sendEvent(FloatingEvent.ReportHeightChange(reportId, height.toInt()))
    }

    /**
     * Starts the challenge flow for a show-input-box event, asking for login first when the
     * account service reports no logged-in user.
     */
    fun loginAndChallenge(box: FloatingEvent.ShowInputBox) {
        fun gotoChallenge() {
            // The click is reported before `handleChallengeClick` runs.
            floatingViewModel.sendEvent(FloatingEvent.NotifyChallengeClick(box.data, box.clickEntrance))
            floatingViewModel.handleChallengeClick(
                inspiration = box.data,
                prompt = box.initialPrompt,
                submitRoute = box.submitRoute,
                remakeSourceInspirationId = box.remakeSourceInspirationId,
                entranceTab = resolveEntrance(box.sourceTag),
                reportParams = box.searchAttributionParams as Map<String, Any>?,
                enterFrom = box.clickEntrance,
                theaterContext = box.theaterContext,
            )
        }

        // A logged-in user skips the login prompt.
        val accountService = SPIService.get<IAccountService>()
        if (accountService.isLoggedIn) {
            gotoChallenge()
            return
        }
        // A failed or cancelled login only logs an error, so the challenge never starts.
        checkLogin(requireHostActivity(), "challenge") { isLogin ->
            if (isLogin) {
                gotoChallenge()
            } else {
                logStoryError("login failed, can not goto challenge")
            }
        }
    }

    /**
     * Validates picked media against `currentPickSettings`, shows at most one warning toast, then
     * passes the items on to filtering and upload. Every outcome, thrown errors included, ends by
     * restoring keyboard mode.
     */
    fun handleMixedMediaResult(result: PPMediaPickerResult, currentPickSettings: PickSettings) {
        try {
            when (result.status) {
                PPMediaPickerResult.Status.SUCCESS -> {
                    val mediaItems = result.mediaItems
                    // A SUCCESS status with null items does nothing beyond the final mode reset.
                    if (mediaItems != null) {
                        // 校验条件：返回 true 表示素材可用
                        val sizeFilter = { item: PPMediaPickerResult.MediaItem ->
                            if (item.fileType == PPMediaPickerResult.FileType.VIDEO) {
                                // Sizes are compared with the limits directly, so both are in the
                                // same unit, which `bytesToMB` treats as bytes.
                                item.size <= currentPickSettings.videoSizeLimit
                            } else {
                                item.size <= currentPickSettings.imageSizeLimit
                            }
                        }
                        // Only videos have a duration limit. A video with a null duration counts
                        // as 0 and passes.
                        val rangeFilter = { item: PPMediaPickerResult.MediaItem ->
                            item.fileType != PPMediaPickerResult.FileType.VIDEO ||
                                (item.duration ?: 0L) <= currentPickSettings.maxVideoDuration
                        }

                        // Determine if toast should be shown
                        val toastText = when {
                            // The duration check is tested first, so a batch with both problems
                            // only mentions duration. The limit is in milliseconds, for example
                            // 15000 shows as 15 seconds.
                            mediaItems.any { !rangeFilter(it) } ->
                                "视频超过${currentPickSettings.maxVideoDuration / 1000}秒，无法上传"
                            // The wording follows the first oversized item: a video-size message
                            // or a partial-image message.
                            mediaItems.any { !sizeFilter(it) } -> {
                                val overSizeItem = mediaItems.firstOrNull { !sizeFilter(it) }
                                overSizeItem?.let { item ->
                                    if (item.fileType == PPMediaPickerResult.FileType.VIDEO) {
                                        "视频超过${bytesToMB(currentPickSettings.videoSizeLimit)}MB，无法上传"
                                    } else {
                                        "部分图片超过${bytesToMB(currentPickSettings.imageSizeLimit)}MB，无法上传"
                                    }
                                }
                            }
                            else -> null
                        }

                        toastText?.let {
                            SimpleStatusToast.show(requireHostContext(), it, ToastStatus.WARNING)
                        }

                        // Filter out invalid media items and duplicated items
                        val filters = listOf(
                            sizeFilter,
                            rangeFilter,
                        )
                        // Rejected items are dropped here. The toast above only informs the user.
                        filterMediaItems(mediaItems, filters)
                    }
                }
                PPMediaPickerResult.Status.CANCEL -> {
                    // Cancelling the picker is only logged, and no toast is shown.
                    logStoryError("operation cancelled")
                }
                PPMediaPickerResult.Status.FAIL -> {
                    val errorCode = result.errorMsg ?: "未知错误"
                    logStoryError("media picker failed: $errorCode")
                    // Permission-denial failures are logged without a toast. Every other error
                    // code, including the "unknown" fallback, is shown to the user.
                    if (!errorCode.equals("get_permission_fail", ignoreCase = true)) {
                        SimpleStatusToast.show(requireHostContext(), "媒体选择失败: $errorCode", ToastStatus.ERROR)
                    }
                }
                else -> Unit
            }
        } catch (e: Exception) {
            logStoryError("Error handling mixed media result: ${e.message}")
            SimpleStatusToast.show(requireHostContext(), "处理媒体选择结果时发生错误", ToastStatus.ERROR)
        }
        // `chooseMaterialFromAlbum` switched to `KeyBoardPlaceholder` before opening the picker.
        // This post restores `KeyBoard` whatever the result was.
        keyboardToolbar.post {
            getGenInputsViewModel().sendIntent(GenInputsIntent.SetInputMode(InputMode.KeyBoard))
        }
    }

    /**
     * Keeps items that pass all validators and are not already in the preview list, publishes the
     * merged list, and then uploads only the local items.
     */
    private fun filterMediaItems(
        mediaItems: List<PPMediaPickerResult.MediaItem>,
        validators: List<(PPMediaPickerResult.MediaItem) -> Boolean>,
    ) {
        try {
            val currentMediaItems = floatingViewModel.currentState.mediaList
            // An existing entry counts as a duplicate when its id equals the item's remote URL,
            // or, for items without one, its local path. These are the same keys `toPreviewItem`
            // and local conversion use as ids.
            val finalItems = mediaItems.filter { item ->
                validators.all { it(item) } &&
                    currentMediaItems.none { vo ->
                        try {
                            (!item.remoteUrl.isNullOrEmpty() && vo.id == item.remoteUrl) ||
                                (item.remoteUrl.isNullOrEmpty() && vo.id == item.localPath)
                        } catch (e: Exception) {
                            // A failure during comparison counts as not a duplicate, so the item
                            // is kept.
                            logStoryError("Error checking media item uniqueness: ${e.message}")
                            false
                        }
                    }
            }

            // Separate items: items with a remote url are added as uploaded, local items need uploading
            val remoteItems = finalItems.filter { !it.remoteUrl.isNullOrEmpty() }
            // The published list keeps existing entries first, then remote items as already
            // uploaded, then local items converted for pending upload.
            val localItems = finalItems.filter { it.remoteUrl.isNullOrEmpty() }

            val previewItems = try {
                remoteItems.filter { item ->
                    validators.all { validator -> validator(item) }
                }.map { item -> toPreviewItem(item) }
            } catch (e: Exception) {
                // If building the remote previews fails, remote items are left out, but local
                // items are still published and uploaded.
                logStoryError("Error creating cloud preview items: ${e.message}")
                emptyList()
            }

            // Create the combined list of current + remote + local items
            val updatedMediaItems = currentMediaItems + previewItems +
                localItems.map { it.toImagePreviewItem() }

            // Update the preview list immediately
            floatingViewModel.sendIntent(FloatingIntent.OnMediaItemsUpdate(updatedMediaItems))

            // Called after the preview intent was sent, so the local items appear in the list
            // before their upload starts.
            handleMediaUpload(localItems)
        } catch (e: Exception) {
            logStoryError("Error processing mixed media items: ${e.message}")
            // Errors anywhere in filtering are shown to the user as a generic toast.
            SimpleStatusToast.show(requireHostContext(), "处理媒体项时发生错误", ToastStatus.ERROR)
        }
    }

    /**
     * 转换 MediaItem 为 ImagePreviewItem，用于立即显示在列表中
     */
    private fun toPreviewItem(item: PPMediaPickerResult.MediaItem): ImagePreviewItem {
        // Builds an already-uploaded preview whose id is the remote URL, or the local path when
        // that is null.
        return ImagePreviewItem(
            id = (item.remoteUrl ?: item.localPath).orEmpty(),
            assetId = item.assetId.orEmpty(),
            type = item.fileType.value,
            width = item.width,
            height = item.height,
            size = item.size,
            imageUrl = item.remoteUrl.orEmpty(),
            state = ImagePreviewState.UPLOADED,
            durationLong = item.duration ?: 0L,
            duration = item.duration?.let { duration ->
                val minutes = duration / 60000
                // Example: 125000 ms gives 2 minutes and 5 seconds, formatted as "02:05".
                // Durations of 100 minutes or more print more than two minute digits.
                val seconds = (duration % 60000) / 1000
                String.format("%02d:%02d", minutes, seconds)
            },
        )
    }

    /**
     * An empty list returns immediately without resetting the upload state or calling upload.
     */
    private fun handleMediaUpload(mediaItems: List<PPMediaPickerResult.MediaItem>) {
        try {
            if (mediaItems.isEmpty()) {
                return
            }
            val currentMediaItems = floatingViewModel.currentState.mediaList
            // Maps each current preview id to whether `isUploadedUrl` accepts its image URL.
            val oldMediaItemsUploadState = currentMediaItems.associate { it.id to isUploadedUrl(it.imageUrl) }
            val finalItems = mediaItems.filter { item ->
                try {
                    // Items whose local path has no entry are kept. A matching entry keeps the
                    // item only if that entry already holds an uploaded URL.
                    oldMediaItemsUploadState[item.localPath] ?: true
                } catch (e: Exception) {
                    logStoryError("Error checking upload state for media ${item.localPath}: ${e.message}")
                    true
                }
            }
            if (finalItems.isNotEmpty()) {
                // The floating upload state is reset only when something will be uploaded.
                resetFloatingState()
            }
            // The success callback is empty. Failures log the code and show the message in a toast
            // launched on the lifecycle.
            floatingViewModel.uploadMedias(
                finalItems,
                { },
                { errCode, errMsg ->
                    logStoryError("upload medias errorCode: $errCode, errorMsg: $errMsg")
                    this@KeyboardDelegate.launchOnLifecycle {
                        SimpleStatusToast.show(requireHostContext(), errMsg, ToastStatus.ERROR)
                    }
                },
            )
        } catch (e: Exception) {
            logStoryError("Error handling media upload: ${e.message}")
            SimpleStatusToast.show(requireHostContext(), "处理媒体上传时发生错误", ToastStatus.ERROR)
        }
    }

    /**
     * Callback passed to `handleSubmission`. It always clears the action button's loading state
     * and forwards the outcome to the story view model.
     */
    fun handleSubmitResult(tipMessage: String?, success: Boolean, errMsg: String?) {
        floatingViewModel.sendIntent(FloatingIntent.OnActionButtonLoadingChange(false))
        // The source tag comes from the last show-input-box event, or else from the fragment
        // argument `KEY_SOURCE_TAG`.
        storyViewModel.sendEvent(
            StoryEvent.FloatingSubmitResult(
                tipMessage,
                success,
                sourceTag ?: host.arguments?.getString("KEY_SOURCE_TAG"),
            )
        )
        // On success the input mode returns to `None` and the floating state is reset. The
        // individual float box also pops its fragment.
        if (success) {
            floatingViewModel.sendEvent(FloatingEvent.ReportChallengeState(tipMessage ?: "", true))
            getGenInputsViewModel().sendIntent(GenInputsIntent.SetInputMode(InputMode.None))
            floatingViewModel.sendIntent(FloatingIntent.OnReset)
            if (floatingViewModel.currentState.inputBoxType == InputBoxType.IndividualFloatBox) {
                // The box type is read after `OnReset`, so this check sees whatever `inputBoxType`
                // the reset left.
                host.parentFragmentManager.popBackStack()
            }
        } else if (errMsg == null || errMsg.isNotBlank()) {
            // A null message shows the default text, and a blank message shows no toast at all.
            SimpleStatusToast.show(requireHostContext(), errMsg ?: "加料创作失败，请稍后重试", ToastStatus.ERROR)
        }
    }

    private fun resetFloatingState() {
        floatingViewModel.resetUploadState()
    }

    /**
     * Bound to the view lifecycle's scope, which is cancelled when the fragment's view is
     * destroyed.
     */
    override val subscriptionScope: CoroutineScope
        get() = host.viewLifecycleOwner.lifecycleScope

    /**
     * Example: a stored keyboard offset of 0 and a host bottom padding of 48 return 48.
     */
    fun getBottomOffset(): Int {
        val keyBoardOffset = hostLayout?.paddingBottom ?: 0
        return Math.max(floatingViewModel.currentState.keyboardOffset, keyBoardOffset)
    }

    fun showPortfolioCreationTip() {
        ShortDramaPortfolioCreationTip.showPortfolioCreationTip(host.activity)
    }

    /**
     * Returns null, and logs the error, if building the helper throws.
     */
    fun provideAnimateHelper(): BaseInputsAnimateHelper? {
        return runCatching {
            BaseInputsAnimateHelper(this).apply {
                // The helper gets the toolbar through a lambda, so it reads the lazy property only
                // when it needs it.
                setTargetViewProvider { keyboardToolbar }
            }
        }.onFailure { e ->
            BLog.e(TAG, "Error creating GenInputsAnimateHelper: ${e.message}")
        }.getOrNull()
    }

    private fun initObserver() {
        collectEvent(floatingViewModel, FloatingEvent.ShowDramaPaywall::class.java) { event ->
            val activity = host.activity
            // Skipped when the fragment is not attached to an activity.
            if (activity != null) {
                showCommerceAuthPaywall(activity, event.denial)
            }
        }

        // While the keyboard is visible, new input-box requests are ignored and `sourceTag` stays
        // unchanged.
        collectEvent(floatingViewModel, FloatingEvent.ShowInputBox::class.java) { event ->
            if (getGenInputsViewModel().currentState.keyboardVisible) {
                logStoryError("ShowInputBox: skip by keyboard visible", TAG)
                return@collectEvent
            }
            // Stored so later send clicks and submit results can report where the input box was
            // opened from.
            sourceTag = event.sourceTag
            loginAndChallenge(event)
        }

        collectEvent(floatingViewModel, FloatingEvent.OnSendClick::class.java) { event ->
            storyViewModel.sendEvent(
                StoryEvent.FloatingSendClick(
                    event.prompt,
                    sourceTag ?: host.arguments?.getString("KEY_SOURCE_TAG"),
                )
            )
            // `handleSubmitResult` receives the outcome, so the loading state and toasts are
            // handled there.
            floatingViewModel.handleSubmission(event.prompt, ::handleSubmitResult)
        }

        collectEvent(floatingViewModel, FloatingEvent.RequestMediaPick::class.java) {
            chooseMaterialFromAlbum()
        }

        // Requests to show are dropped while the fragment is inactive, but requests to hide always
        // reset the generation inputs.
        collectEvent(floatingViewModel, FloatingEvent.UpdateKeyboardState::class.java) { event ->
            if (!isFragmentActive() && event.isVisible) {
                BLog.i(TAG, "UpdateKeyboardState: skip by invisible")
                return@collectEvent
            }
            if (event.isVisible) {
                keyboardToolbar.visibility = View.VISIBLE
                showKeyboard()
                getGenInputsViewModel().sendIntent(GenInputsIntent.SetInputMode(InputMode.KeyBoard))
            } else {
                getGenInputsViewModel().sendIntent(GenInputsIntent.SetInputMode(InputMode.None))
                getGenInputsViewModel().sendIntent(GenInputsIntent.UpdateKeyboardVisible(false))
                getGenInputsViewModel().sendIntent(GenInputsIntent.UpdateKeyboardHeight(0))
                // Clearing the tag makes later reports fall back to the fragment argument.
                sourceTag = null
            }
        }

        collectEvent(floatingViewModel, FloatingEvent.OnTaskCanceled::class.java) {
            SimpleStatusToast.show(requireHostContext(), "任务已取消", ToastStatus.WARNING)
        }

        // An upload failure stops the action button's loading state. `OnUploading` below starts it
        // again.
        collectEvent(floatingViewModel, FloatingEvent.OnUploadFailed::class.java) {
            this@KeyboardDelegate.launchOnLifecycle {
                floatingViewModel.sendIntent(FloatingIntent.OnActionButtonLoadingChange(false))
            }
        }

        collectEvent(floatingViewModel, FloatingEvent.OnUploading::class.java) {
            this@KeyboardDelegate.launchOnLifecycle {
                floatingViewModel.sendIntent(FloatingIntent.OnActionButtonLoadingChange(true))
            }
        }

        collectEvent(floatingViewModel, FloatingEvent.ShowPortfolioCreationTip::class.java) {
            showPortfolioCreationTip()
        }

        // 输入框内容高度变化时上报高度
        collectState(floatingViewModel, FloatingState::containerHeight) { contentHeight ->
            if (contentHeight > 0 && getGenInputsViewModel().currentState.keyboardVisible) {
                // Content changes report full height (progress 1.0) only while the keyboard is
                // visible. The offset comes from the effective keyboard height.
                reportHeightChange(contentHeight, calcKeyboardOffset(getEffectiveKeyboardHeight().toInt()), 1.0f)
            }
        }

        // 键盘高度变化时跟随平移工具栏
        collectState(getGenInputsViewModel(), GenUIState::keyboardHeight) { keyboardHeight ->
            if (keyboardHeight == 0) {
                // A keyboard height of 0 reports zero progress and puts the toolbar back. This
                // path also runs when the fragment is inactive.
                reportHeightChange(floatingViewModel.currentState.containerHeight, 0, 0.0f)
                // With a bottom offset of 0 or more, `min` gives 0, so the toolbar returns to its
                // laid-out position.
                keyboardToolbar.translationY = min(0.0f, getBottomOffset() - 0.0f)
                return@collectState
            }
            if (!isFragmentActive()) {
                return@collectState
            }
            val maxHeight = getEffectiveKeyboardHeight()
            // Example: offset 200 against an effective height of 800 gives progress 0.25.
            val offset = calcKeyboardOffset(keyboardHeight)
            val offsetFloat = offset.toFloat()
            val progress = (offsetFloat / maxHeight).coerceIn(0.0f, 1.0f)
            reportHeightChange(floatingViewModel.currentState.containerHeight, offset, progress)
            // The toolbar rises by the offset beyond the existing bottom space. A bottom offset of
            // 50 and an offset of 400 give translationY −350. An offset under 50 leaves it at 0.
            keyboardToolbar.translationY = min(0.0f, getBottomOffset() - offsetFloat)
        }

        // 键盘显隐变化时同步工具栏可见性
        collectState(getGenInputsViewModel(), GenUIState::keyboardVisible) { visible ->
            if (!visible && !shouldKeepToolbarVisible() &&
                !ShortDramaFloatingModelState.toggle.value
            ) {
                // The toolbar hides only when neither `shouldKeepToolbarVisible` nor the
                // short-drama model toggle asks to keep it. A hidden toolbar stays laid out
                // because `INVISIBLE` is used.
                keyboardToolbar.visibility = View.INVISIBLE
                // This event runs the hide path of the `UpdateKeyboardState` collector above.
                floatingViewModel.sendEvent(FloatingEvent.UpdateKeyboardState(false))
                return@collectState
            }
            if (!isFragmentActive()) {
                return@collectState
            }
            // A visible keyboard re-shows the toolbar only when an input mode is active.
            if (visible && getCurrentInputMode() != InputMode.None) {
                keyboardToolbar.visibility = View.VISIBLE
                floatingViewModel.sendEvent(FloatingEvent.UpdateKeyboardState(true))
            }
        }
    }

    /**
     * Chooses pick limits by box type: the individual float box uses the media settings, and other
     * boxes use the generator settings.
     */
    fun chooseMaterialFromAlbum() {
        val config = getSettingsConfig(RemixConfigSettings::class) as RemixConfig
        val (pickSettings, pickerParams) =
            if (floatingViewModel.currentState.inputBoxType == InputBoxType.IndividualFloatBox) {
                config.mediaPickSettings to config.individualPickerParams()
            } else {
                config.generatorPickSettings to config.remixPickerParams()
            }
        val maxMediaCount = pickerParams.maxSelectCount
        // A full list only warns and returns, before the input mode is changed.
        if (floatingViewModel.currentState.mediaList.size >= maxMediaCount) {
            SimpleStatusToast.show(requireHostContext(), "最多可上传${maxMediaCount}张素材", ToastStatus.WARNING)
            return
        }
        // Placeholder mode holds the input layout while the picker covers the screen.
        // `handleMixedMediaResult` restores `KeyBoard`.
        getGenInputsViewModel().sendIntent(GenInputsIntent.SetInputMode(InputMode.KeyBoardPlaceholder))
        // The picker is limited to the remaining slots. With a maximum of 9 and 3 items present,
        // at most 6 can be chosen.
        mediaPickerService.pickMedia(
            pickerParams.copy(
                sourceTypes = listOf(
                    PPMediaPickerParams.SourceType.LOCAL,
                    PPMediaPickerParams.SourceType.ASSET,
                ),
                maxSelectCount = pickerParams.maxSelectCount - floatingViewModel.currentState.mediaList.size,
            ),
            requireHostActivity(),
        ) { result: PPMediaPickerResult ->
            handleMixedMediaResult(result, pickSettings)
        }
    }

    /**
     * Maps one specific source tag to the "component" entrance and every other tag, null included,
     * to null.
     */
    private fun resolveEntrance(sourceTag: String?): String? {
        return if (sourceTag == "branch_overlay_self_continue") "component" else null
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs after the base class has handled resume.
        floatingViewModel.onHostResume()
    }
}
