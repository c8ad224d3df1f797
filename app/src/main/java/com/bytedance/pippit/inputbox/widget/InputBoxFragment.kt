package com.bytedance.pippit.inputbox.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.utils.camera.CameraUtils
import com.bytedance.pippit.inputbox.album.InputBoxCameraPermissionHelper
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.model.supportsAttachments
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.speech.SpeechAsrFeedbackMode
import com.bytedance.pippit.inputbox.speech.SpeechAsrFeedbackPresenter
import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerResult
import kotlinx.coroutines.launch

/**
 * The shared input box page: holds the InputBoxViewModel, renders the page shell, and gives its
 * subclasses (home, unified agent) the slots and hooks they override.
 */
open class InputBoxFragment : Fragment() {

    @get:JvmName("viewModelInstance")
    val viewModel: InputBoxViewModel by lazy { ViewModelProvider(this)[InputBoxViewModel::class.java] }

    /** Set when the fragment is created; cleared once the first pre-draw duration is reported. */
    var createdAtMillis: Long = 0L
    var dialog: DreaminaDialog? = null
    var shouldRestoreSnapshot: Boolean = false
    var pendingRoleInfo: EditableRoleInfo? = null
    var pendingTargetId: String? = null
    var pendingMediaType: Int? = null
    private var shownConfig: InputBoxConfig? = null

    open val replicateResult: ReplicateParseResult?
        get() = initialReplicateParseResult()

    /** Returns from the role edit page; the snapshot captured before launch is restored when asked. */
    val roleEditLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (shouldRestoreSnapshot) {
                viewModel.dispatch(InputBoxIntent.RestoreInteractionSnapshot)
            }
            shouldRestoreSnapshot = false
            pendingRoleInfo = null
        }

    /** Files picked in the system file picker go to the input box as local files. */
    private val localFilePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val context = context ?: return@registerForActivityResult
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            AddLocalFilesAction(this)(
                InputBoxLocalFilePicker.parseResult(context, result.data, viewModel.uiState.selectedModel)
            )
        }

    fun getViewModel(): InputBoxViewModel = viewModel

    fun inputBoxViewModel(): InputBoxViewModel = viewModel

    val inputBoxViewModel: InputBoxViewModel
        get() = viewModel

    /** The prompt suggestion task type of the config the input box was initialized with. */
    fun currentTaskType(): PromptSugTaskType = PromptSugTaskType.fromValue(viewModel.config.taskType)

    fun getInputBoxConfig(): InputBoxConfig = viewModel.config

    open fun provideConfig(): InputBoxConfig = shownConfig ?: InputBoxConfig()

    open fun initialPrompt(): String = ""

    open fun initialAttachments(): List<Attachment> = getInitialAttachments()

    open fun getInitialAttachments(): List<Attachment> = emptyList()

    open fun initialReplicateSource(): String = ""

    open fun initialReplicateParseResult(): ReplicateParseResult? = null

    open fun enterFrom(): String = ""

    open fun scene(): String = ""

    open fun showCreationTips(): Boolean = false

    open fun isUiAvailable(): Boolean = isAdded && view != null

    /** Keeps the draft of each input session apart; one key per fragment instance by default. */
    open fun getInputSessionKey(): String = "fragment_${System.identityHashCode(this)}"

    open fun collapsedHeight(): Float = 0f

    fun getCollapsedHeight(): Float = collapsedHeight()

    open fun aboveInputContentHeight(): Dp = 0.dp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createdAtMillis = System.currentTimeMillis()
        viewModel.dispatch(
            InputBoxIntent.Initialize(
                prompt = initialPrompt(),
                referenceAttachments = initialAttachments(),
                config = provideConfig(),
                replicateLink = initialReplicateSource(),
                replicateParseResult = initialReplicateParseResult(),
            )
        )
        // A confirmed input goes on to onConfirm while the page lives.
        val confirmHandler = ConfirmEventLambda(this)
        lifecycleScope.launch {
            viewModel.events.collect { event -> if (event is InputBoxEvent.OnConfirm) confirmHandler(event) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                InputBoxComposition(viewModel) {
                    Column {
                        TopContent()
                        if (ShowAboveInputContent()) AboveInputContent()
                        InputBoxView(
                            model = viewModel,
                            presentation = viewModel.config,
                            panelContainer = viewModel.panelContainer,
                            inputCardChipContent = { InputCardChipContent() },
                            onAttachmentClick = rememberAttachmentReplaceHandler(),
                            canReplaceAttachment = rememberCanReplaceAttachment(),
                            onSend = GenerateClickAction(this@InputBoxFragment),
                        )
                        BelowInputContent()
                    }
                }
            }
        }

    @Composable
    open fun ShowAboveInputContent(): Boolean = false

    @Composable
    fun showAboveInputContent(): Boolean = ShowAboveInputContent()

    @Composable
    open fun AboveInputContent() {
    }

    @Composable
    fun aboveInputContent() = AboveInputContent()

    @Composable
    open fun BelowInputContent() {
    }

    @Composable
    fun belowInputContent() = BelowInputContent()

    @Composable
    open fun TopContent() {
    }

    @Composable
    fun topContent() = TopContent()

    @Composable
    open fun InputCardChipContent() {
    }

    @Composable
    fun inputCardChipContent() = InputCardChipContent()

    open fun onKeyboardHeightChanged(height: Int, previousHeight: Int, maxHeight: Int, bottomInset: Int, visible: Boolean) {
    }

    open fun onPanelSizeChanged(widthPx: Int, heightPx: Int, minWidthPx: Int, minHeightPx: Int, expanded: Boolean) {
    }

    /** A confirmed input goes to the subclass's submit; the base page only logs it. */
    open fun onConfirm(event: InputBoxEvent.OnConfirm) {
        onInputConfirmed(event)
    }

    open fun onInputConfirmed(event: InputBoxEvent.OnConfirm) {
        BLog.i(TAG, "input confirmed")
    }

    /**
     * Without an activity only onCancel runs. Without an account service the action runs with no
     * login check.
     */
    fun checkLoginThen(
        loginScene: String,
        failureMessage: String,
        onCancel: () -> Unit = {},
        onSuccess: () -> Unit,
    ) {
        val hostActivity = activity
        if (hostActivity == null) {
            onCancel()
            return
        }
        val accountService = Broker.get().with(IAccountService::class.java).first() as IAccountService?
        if (accountService != null && !accountService.isLoggedIn) {
            accountService.checkLogin(
                activity = hostActivity,
                scene = loginScene,
                onSuccess = { onSuccess() },
                onCancel = {
                    BLog.i(TAG, failureMessage)
                    onCancel()
                },
            )
            return
        }
        onSuccess()
    }

    /** The called form naming the login scene action and the cancel message onCancel. */
    fun checkLoginThen(action: String, onCancel: String, onSuccess: () -> Unit) =
        checkLoginThen(loginScene = action, failureMessage = onCancel, onSuccess = onSuccess)

    fun reportAgentSubmit(status: String, reason: String, runId: String) {
        BLog.i(TAG, "agent submit $status reason=$reason run=$runId")
    }

    fun captureInteractionSnapshot() {
        viewModel.dispatch(InputBoxIntent.CaptureInteractionSnapshot(viewModel.keyboardManager.isKeyboardShowing()))
    }

    fun captureInteractionSnapshotFromCurrentMode() = captureInteractionSnapshot()

    fun shouldPreserveInteractionSnapshot(): Boolean = shouldRestoreSnapshot

    @Composable
    open fun rememberAttachmentReplaceHandler(): ((Attachment) -> Unit)? = null

    @Composable
    open fun rememberCanReplaceAttachment(): (Attachment) -> Boolean =
        { attachment -> getReplaceableAttachmentIds().contains(attachment.id) }

    open fun getReplaceableAttachmentIds(): Set<String> = emptySet()

    open fun replaceAttachment(targetId: String, mediaItems: List<PPMediaPickerResult.MediaItem>) {
        viewModel.dispatch(InputBoxIntent.ReplaceAttachment(targetId, mediaItems))
    }

    /** Media picked for a pending replacement replaces that attachment; otherwise it is added. */
    fun onReplaceMediaPicked(types: String, itemList: List<PPMediaPickerResult.MediaItem>) {
        val targetId = pendingTargetId
        pendingTargetId = null
        pendingMediaType = null
        if (targetId != null) {
            replaceAttachment(targetId, itemList)
        } else {
            viewModel.dispatch(InputBoxIntent.AddAttachments(itemList))
        }
    }

    /** Takes a picture with the system camera once permitted; the picture is added as an attachment. */
    fun openPictureCamera() {
        val hostActivity = activity ?: return
        InputBoxCameraPermissionHelper.requestCameraPermission(hostActivity) {
            CameraUtils.takePictureForResult(hostActivity) { isSuccess, filePath ->
                if (isSuccess && !filePath.isNullOrBlank()) lifecycleScope.launch { addCapturedPicture(filePath) }
            }
        }
    }

    /** Records a video (up to 15 seconds) with the system camera once permitted; it is added as an attachment. */
    fun openVideoCamera() {
        val hostActivity = activity ?: return
        InputBoxCameraPermissionHelper.requestVideoPermission(hostActivity, { isAdded }) {
            CameraUtils.takeVideoForResult(hostActivity, 15) { isSuccess, filePath ->
                if (isSuccess && !filePath.isNullOrBlank()) lifecycleScope.launch { addCapturedVideo(filePath) }
            }
        }
    }

    /**
     * Opens the system file picker for the files the selected model accepts. A pick that needs the
     * material upload opens only when the selected model takes file attachments, as the home
     * secondary panel's picker does.
     */
    fun openLocalFilePicker(requiresMaterialUpload: Boolean) {
        val modelOption = viewModel.uiState.selectedModel
        if (requiresMaterialUpload && modelOption?.supportsAttachments() != true) return
        localFilePickerLauncher.launch(InputBoxLocalFilePicker.createPickerIntent(modelOption))
    }

    /** Shows the input box's own feedback for the speech input's error, if it ended in one. */
    fun showSpeechAsrFeedback() {
        val errorCode = viewModel.uiState.speechAsrState.errorCode ?: return
        SpeechAsrFeedbackPresenter.showErrorFeedback(activity, errorCode, SpeechAsrFeedbackMode.STANDALONE, TAG)
    }

    open fun releaseSpeechAndDismiss() {
        viewModel.dispatch(InputBoxIntent.ReleaseSpeechAsrOnClose)
        dismissFragment()
    }

    open fun dismissFragment() {
        if (!isAdded) return
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val TAG = "InputBoxFragment"

        /** Adds a new input box page with the given config over the activity's content. */
        fun show(context: FragmentActivity, config: InputBoxConfig, tag: String): InputBoxFragment {
            val fragment = InputBoxFragment()
            fragment.shownConfig = config
            context.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment, tag)
                .commitAllowingStateLoss()
            return fragment
        }
    }
}
