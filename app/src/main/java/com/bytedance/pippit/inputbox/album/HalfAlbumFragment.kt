package com.bytedance.pippit.inputbox.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.pippit.inputbox.panel.impl.AlbumPanel
import com.bytedance.pippit.inputbox.panel.impl.AlbumPanelConfig
import com.bytedance.pippit.inputbox.widget.LocalPickedFile
import com.mimenix.log.BLog
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The half-screen album shown over any page (lynx pages, debug tools): renders the input box's
 * album panel with the given config once the album permission was asked for (a granted full
 * presentation then opens the local picker) and answers the listener once, with the confirmed
 * materials and the selected role, a cancel, or an error.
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
    private val pickedFiles = mutableStateOf<List<LocalPickedFile>>(emptyList())

    /** The album shows once its permission was asked for, granted or not (RequestAlbumPermissionAction). */
    val isPanelVisible = mutableStateOf(false)

    val config: HalfAlbumConfig by lazy {
        arguments?.getSerializable(KEY_CONFIG) as? HalfAlbumConfig ?: HalfAlbumConfig()
    }

    val selectedRole: SelectedRoleItem?
        get() = config.selectedRole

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
            val panel = AlbumPanel()
            val panelConfig = AlbumPanelConfig(
                onMediaClick = ::onPickerResult,
                pickerParams = buildPickerParams(),
                selectedMediaState = selectedMedia,
                selectedLocalFilesState = pickedFiles,
                onMediaToggle = SelectMediaAction(this@HalfAlbumFragment, config),
                onLocalFileRemove = { file -> pickedFiles.value = pickedFiles.value.filterNot { it.id == file.id } },
                onlyImageUpload = config.mediaType == PPMediaPickerParams.MediaType.IMAGE,
                mediaType = config.mediaType,
                minVideoDurationMs = config.minVideoDuration,
                maxVideoDurationMs = config.maxVideoDuration,
                maxTotalVideoDurationMs = config.maxTotalDuration,
                maxTotalVideoDurationLimitMs = config.maxTotalDurationLimit,
                maxVideoPixelCount = config.maxVideoPixelCount,
                quickActionConfig = config.quickActionConfig,
                onAssetEntryClick = MyAssetAction(this@HalfAlbumFragment),
                onReplicateEntryClick = ReplicateEntryClickHandler,
                onPanelShow = ShowReportHandler,
                onAuthorizeClick = AuthorizeReportHandler,
                onMediaClickReport = SelectMediaReportHandler,
            )
            val onCancel = ShellCancelPanel(this@HalfAlbumFragment)
            setContent {
                if (isPanelVisible.value) panel.Content(panelConfig, onCancel)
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

    /** Opens the full-screen asset picker; what it returns is confirmed at once. */
    fun openAssetAlbum() = openSource(PPMediaPickerParams.SourceType.ASSET)

    /** Opens the full-screen picker of one source (the full presentation opens LOCAL); what it returns is confirmed at once. */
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
            PPMediaPickerResult.Status.SUCCESS -> confirmAndDismiss(result.data.orEmpty(), selectedRole)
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
