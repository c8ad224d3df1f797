package com.bytedance.pippit.inputbox.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.albumapi.AlbumMediaPostProcessRequest
import com.bytedance.dreamina.albumapi.AlbumMediaPostProcessor
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.utils.camera.CameraUtils
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi
import com.bytedance.pippit.inputbox.panel.impl.HalfScreenAlbumContent
import com.bytedance.pippit.inputbox.widget.showConstraintMessage
import com.mimenix.log.BLog
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The half-screen album shown over any page (lynx pages, debug tools): composes the album content
 * (HalfScreenAlbumContent) with the given config once the album permission was asked for (a granted
 * full presentation then opens the local picker) and answers the listener once, with the confirmed
 * materials and the selected role, a cancel, or an error. It stays open while its camera runs.
 */
class HalfAlbumFragment : DialogFragment() {

    interface ResultListener {
        fun onConfirm(materials: List<PPMediaPickerResult.MediaItem>, selectedRole: SelectedRoleItem?)

        fun onCancel()

        fun onError(message: String)
    }

    private var resultListener: ResultListener? = null
    private var answered = false
    private val selectedMedia = mutableStateOf<List<MediaResource>>(emptyList())

    /** The album shows once its permission was asked for, granted or not (RequestAlbumPermissionAction). */
    val isPanelVisible = mutableStateOf(false)

    val config: HalfAlbumConfig by lazy {
        arguments?.getSerializable(KEY_CONFIG) as? HalfAlbumConfig ?: HalfAlbumConfig()
    }

    /** The role that goes with the confirmed materials: the config's, until a picked character replaces it. */
    val selectedRole: MutableState<SelectedRoleItem?> by lazy { mutableStateOf(config.selectedRole) }

    /** The role selection the camera's picks are confirmed with. */
    val selectionState: State<SelectedRoleItem?>
        get() = selectedRole

    fun setResultListener(listener: ResultListener) {
        resultListener = listener
    }

    fun show(activity: FragmentActivity, tag: String) {
        show(activity.supportFragmentManager, tag)
    }

    /** The picker params the album panel and the full-screen pickers use for this config. */
    fun buildPickerParams(sourceTypes: List<PPMediaPickerParams.SourceType> = config.sourceTypes): PPMediaPickerParams =
        PPMediaPickerParams(
            sourceTypes = sourceTypes,
            mediaType = config.mediaType,
            isMultiple = config.isMultiple,
            totalLimit = config.totalLimit,
            maxLimit = config.totalLimit,
            maxImageSize = config.maxImageSize.takeIf { it > 0 },
            maxLongSideSize = config.maxLongSideSize.takeIf { it > 0 },
            thumbnailLongSideSize = config.thumbnailLongSideSize.takeIf { it > 0 },
            reportParams = config.reportParams,
            imageTotalLimit = config.imageTotalLimit,
            videoTotalLimit = config.videoTotalLimit,
            minVideoDuration = config.minVideoDuration,
            maxVideoDuration = config.maxVideoDuration,
            maxTotalDuration = config.maxTotalDuration,
            maxTotalDurationLimit = config.maxTotalDurationLimit,
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            val params = buildPickerParams()
            val onMediaClick = SelectMediaAction(this@HalfAlbumFragment, config)
            val onConfirmSelection = ConfirmSelectionAction(this@HalfAlbumFragment)
            val onCameraEntryClick = TakePhotoAction(this@HalfAlbumFragment)
            val onAssetEntryClick = MyAssetAction(this@HalfAlbumFragment)
            val onCancel = ShellCancelPanel(this@HalfAlbumFragment)
            setContent {
                if (isPanelVisible.value) HalfScreenAlbumContent(
                    onMediaClick = onMediaClick,
                    selectedMediaItems = selectedMedia.value,
                    isMultiSelect = true,
                    onConfirmSelection = onConfirmSelection,
                    imageOnly = config.mediaType == PPMediaPickerParams.MediaType.IMAGE,
                    mediaType = config.mediaType,
                    maxSelectCount = params.maxLimit,
                    maxImageCount = params.imageTotalLimit,
                    maxVideoCount = params.videoTotalLimit,
                    minVideoDurationMs = config.minVideoDuration,
                    maxVideoDurationMs = config.maxVideoDuration,
                    maxImageSizeBytes = params.maxImageSize ?: Long.MAX_VALUE,
                    maxVideoSizeBytes = params.maxFileSize ?: Long.MAX_VALUE,
                    roleEntryState = AlbumRoleEntryUi.Loading,
                    onRoleEntryClick = { _, _ -> },
                    onCameraEntryClick = onCameraEntryClick,
                    onAssetEntryClick = onAssetEntryClick,
                    onReplicateEntryClick = {
                        ReplicateEntryClickHandler(it)
                        onCancel()
                    },
                    onPanelShow = ShowReportHandler,
                    onAuthorizeClick = AuthorizeReportHandler,
                    onMediaClickReport = SelectMediaReportHandler,
                    onDragStart = {},
                    onDragProgress = {},
                    onDragEnd = { _, _ -> },
                    onSwipeDownToDismiss = {},
                    onDismiss = onCancel,
                    quickActionConfig = config.quickActionConfig,
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = activity ?: return
        val type = when (config.mediaType) {
            PPMediaPickerParams.MediaType.IMAGE -> AlbumMediaType.IMAGE
            PPMediaPickerParams.MediaType.VIDEO -> AlbumMediaType.VIDEO
            else -> AlbumMediaType.ALL
        }
        val requestPermission = RequestAlbumPermissionAction(host, type, this)
        viewLifecycleOwner.lifecycleScope.launch { requestPermission(this) }
    }

    /** Toggles a resource in the selection; a single-pick config keeps only the last one. */
    fun selectMedia(resource: MediaResource, config: HalfAlbumConfig) {
        val current = selectedMedia.value
        selectedMedia.value = when {
            current.any { it.id == resource.id } -> current.filterNot { it.id == resource.id }
            !config.isMultiple -> listOf(resource)
            current.size >= config.totalLimit -> current
            else -> current + resource
        }
    }

    /**
     * The selection bar's confirm: the selected album media become picked materials (processed as
     * the picker params ask) and are confirmed with the selected role.
     */
    fun confirmSelection() {
        val resources = selectedMedia.value
        val params = buildPickerParams()
        viewLifecycleOwner.lifecycleScope.launch {
            onPickerResult(
                AlbumMediaPostProcessor.processToPickerResult(
                    AlbumMediaPostProcessRequest(
                        albumConfig = AlbumMediaPostProcessor.buildAlbumConfig(params),
                        mediaResources = resources,
                        mediaProcessors = AlbumMediaPostProcessor.buildMediaProcessors(params),
                    )
                )
            )
        }
    }

    /**
     * Picked media (the full-screen pickers', the camera's) are confirmed with [currentRole]: a picked
     * character becomes the role, and a selection the config's limits reject is shown and not taken.
     */
    fun onMediaPicked(medias: List<PPMediaPickerResult.MediaItem>, currentRole: SelectedRoleItem?) {
        val onRoleSelected = RoleSelectionCallback(this)
        confirmFullScreenSelection(
            medias,
            currentRole,
            AlbumSelectionFilter(this, config),
            { role -> role?.let(onRoleSelected) },
            ConfirmAndDismissReference(this),
        )
    }

    /** Whether the config's limits allow these materials with the role; a broken limit is shown to the user. */
    fun isSelectionAllowed(medias: List<PPMediaPickerResult.MediaItem>, role: SelectedRoleItem?, config: HalfAlbumConfig): Boolean {
        val message = HalfAlbumConstraintGuard.checkMediaItems(medias, role, config) ?: return true
        context?.showConstraintMessage(message)
        return false
    }

    /**
     * The camera entry: a photo or a video as the config's media type asks (either one, chosen in
     * the camera's sheet, for all types); what it takes is picked with the current role.
     */
    fun openCaptureByMediaType() {
        val host = activity ?: return
        when (config.mediaType) {
            PPMediaPickerParams.MediaType.IMAGE ->
                InputBoxCameraPermissionHelper.requestCameraPermission(host) { openSystemPictureCamera(host) }
            PPMediaPickerParams.MediaType.VIDEO ->
                InputBoxCameraPermissionHelper.requestVideoPermission(host, isActive = { !host.isFinishing && !host.isDestroyed }) { openSystemVideoCamera(host) }
            PPMediaPickerParams.MediaType.ALL ->
                InputBoxCameraEntryLauncher.openCameraForMediaType(host, config.mediaType) { item ->
                    onMediaPicked(listOf(item), selectionState.value)
                }
        }
    }

    private fun openSystemPictureCamera(host: FragmentActivity) {
        CameraUtils.takePictureForResult(host) { isSuccess, filePath ->
            if (isSuccess && !filePath.isNullOrBlank()) {
                val pick = OpenSystemPictureCameraAction(filePath, this)
                lifecycleScope.launch { pick(this) }
            }
        }
    }

    private fun openSystemVideoCamera(host: FragmentActivity) {
        CameraUtils.takeVideoForResult(host, 15) { isSuccess, filePath ->
            if (isSuccess && !filePath.isNullOrBlank()) {
                val pick = OpenSystemVideoCameraAction(filePath, this)
                lifecycleScope.launch { pick(this) }
            }
        }
    }

    /** Opens the full-screen asset picker; what it returns is picked. */
    fun openAssetAlbum() = openSource(PPMediaPickerParams.SourceType.ASSET)

    /** Opens the full-screen picker of one source (the full presentation opens LOCAL); what it returns is picked. */
    fun openSource(sourceType: PPMediaPickerParams.SourceType) {
        val activity = activity ?: return
        val service = KoinJavaComponent.getKoin().getOrNull<IMediaPickerService>()
        if (service == null) {
            BLog.warn(TAG, "openSource: no media picker service")
            return
        }
        service.pickMedia(buildPickerParams(listOf(sourceType)), activity, ::onPickerResult)
    }

    private fun onPickerResult(result: PPMediaPickerResult) {
        when (result.status) {
            PPMediaPickerResult.Status.SUCCESS -> onMediaPicked(result.data.orEmpty(), selectionState.value)
            PPMediaPickerResult.Status.FAIL -> {
                answer { it.onError(result.errorMsg ?: "pick media failed") }
                dismissAllowingStateLoss()
            }
            PPMediaPickerResult.Status.CANCEL -> Unit
        }
    }

    fun confirmAndDismiss(medias: List<PPMediaPickerResult.MediaItem>, role: SelectedRoleItem?) {
        answer { it.onConfirm(medias, role) }
        dismissAllowingStateLoss()
    }

    fun cancelPanel() {
        answer { it.onCancel() }
        dismissAllowingStateLoss()
    }

    private fun answer(block: (ResultListener) -> Unit) {
        if (answered) return
        answered = true
        resultListener?.let(block)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed by back press or outside touch: that is a cancel.
        answer { it.onCancel() }
    }

    companion object {
        private const val TAG = "HalfAlbumFragment"
        private const val KEY_CONFIG = "half_album_config"

        fun newInstance(config: HalfAlbumConfig): HalfAlbumFragment = HalfAlbumFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_CONFIG, config) }
        }
    }
}
