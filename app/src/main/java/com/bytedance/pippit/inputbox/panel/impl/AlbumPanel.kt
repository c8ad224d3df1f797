/*
 * Shows a half-screen album picker inside a panel container and turns a confirmed selection into a
 * picker result. attach stores the container and callback, and dismiss clears them. Content casts
 * the untyped config to AlbumPanelConfig and renders HalfScreenAlbumContent with limits and
 * callbacks taken from it. Entry clicks go to the config's lambdas, and drag gestures go to the
 * constructor lambdas. On confirm, video pixel counts are checked first, then either an empty
 * result is reported or the media is post-processed in a coroutine before the result is delivered
 * and the panel dismissed.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.albumapi.AlbumMediaPostProcessRequest
import com.bytedance.dreamina.albumapi.AlbumMediaPostProcessor
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.pippit.inputbox.album.HalfAlbumConstraintGuard
import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback
import com.bytedance.pippit.inputbox.widget.LocalPickedFile
import com.bytedance.pippit.inputbox.widget.showConstraintMessage
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import kotlinx.coroutines.launch

/**
 * The drag and swipe handlers are nullable; when one is null, the matching gesture from the album
 * content is simply dropped.
 */
class AlbumPanel(
    private var onDragStart: (() -> Unit)? = null,
    private var onDragProgress: ((Float) -> Unit)? = null,
    private var onDragEnd: ((Float, Float) -> Unit)? = null,
    private var onSwipeDownToDismiss: (() -> Unit)? = null,
) : IPanel {

    /**
     * Set only by attach and reset to null by dismiss; Content never reads these two fields.
     */
    private var container: IPanelContainer? = null
    private var callback: PanelCallback? = null

    override fun attach(container: IPanelContainer, callback: PanelCallback?) {
        this.container = container
        this.callback = callback
    }

    override fun dismiss() {
        this.container = null
        this.callback = null
    }

    /**
     * Fixed key, the same for every instance.
     */
    override val panelId: String = "panel_album"

    @Composable
    override fun Content(panelConfig: Any?, onDismiss: () -> Unit) {
        // The safe cast gives null for a missing or differently typed config. Confirming then does
        // nothing, and the content falls back to its defaults: an empty selection, all media
        // types, zero padding and no count, size or duration limits.
        val albumPanelConfig = panelConfig as? AlbumPanelConfig
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()

        // Validates the picked videos, then post-processes the selection and hands the result back.
        val processSelectedMedia: (List<MediaResource>) -> Unit = selection@{ mediaResources ->
            if (albumPanelConfig == null) return@selection
            // Only video items contribute width and height pairs, so images never hit this limit;
            // a non-null return is the message shown to the user.
            val pixelError = HalfAlbumConstraintGuard.checkVideoPixelLimit(
                videoPixels = mediaResources.filter { it.isVideo }.map { it.width to it.height },
                maxVideoPixelCount = albumPanelConfig.maxVideoPixelCount
            )
            if (pixelError != null) {
                context.showConstraintMessage(pixelError)
                return@selection
            }
            // Read at confirm time, so it reflects the local files picked so far rather than the
            // value from the last composition.
            val currentSelection = albumPanelConfig.selectedLocalFilesState.value
            when {
                // Both empty: nothing is reported and the panel stays open.
                mediaResources.isEmpty() && currentSelection.isEmpty() -> Unit
                mediaResources.isEmpty() -> {
                    // Only local files are picked: report an empty media result.
                    albumPanelConfig.onMediaClick.invoke(
                        PPMediaPickerResult(
                            status = PPMediaPickerResult.Status.SUCCESS,
                            data = emptyList()
                        )
                    )
                    onDismiss()
                }
                else -> {
                    // rememberCoroutineScope is cancelled when Content leaves composition, so a
                    // selection confirmed just before the panel goes away may never reach
                    // onMediaClick.
                    coroutineScope.launch {
                        val result = AlbumMediaPostProcessor.processToPickerResult(
                            AlbumMediaPostProcessRequest(
                                albumConfig = AlbumMediaPostProcessor.buildAlbumConfig(albumPanelConfig.pickerParams),
                                mediaResources = mediaResources,
                                mediaProcessors = albumPanelConfig.mediaProcessors
                            )
                        )
                        // The result is delivered before dismissing, so the receiver gets it while
                        // the panel is still attached.
                        albumPanelConfig.onMediaClick.invoke(result)
                        onDismiss()
                    }
                }
            }
        }

        // A tap only toggles selection through the config; nothing is processed until
        // onConfirmSelection fires.
        val handleMediaClick: (MediaResource) -> Unit = { mediaResource ->
            albumPanelConfig?.onMediaToggle?.invoke(mediaResource)
        }

        val handleLocalFileRemove: (LocalPickedFile) -> Unit = { file ->
            albumPanelConfig?.onLocalFileRemove?.invoke(file)
        }

        HalfScreenAlbumContent(
            onMediaClick = handleMediaClick,
            selectedMediaItems = albumPanelConfig?.selectedMediaState?.value ?: emptyList(),
            localPickedFiles = albumPanelConfig?.selectedLocalFilesState?.value ?: emptyList(),
            isMultiSelect = true,
            onConfirmSelection = processSelectedMedia,
            onRemoveLocalFile = handleLocalFileRemove,
            selectionBarBottomPadding = albumPanelConfig?.selectionFooterBottomInset ?: 0.dp,
            imageOnly = albumPanelConfig?.onlyImageUpload ?: false,
            mediaType = albumPanelConfig?.mediaType ?: PPMediaPickerParams.MediaType.ALL,
            maxSelectCount = albumPanelConfig?.pickerParams?.maxLimit ?: Int.MAX_VALUE,
            maxImageCount = albumPanelConfig?.pickerParams?.imageTotalLimit ?: Int.MAX_VALUE,
            maxVideoCount = albumPanelConfig?.pickerParams?.videoTotalLimit ?: Int.MAX_VALUE,
            minVideoDurationMs = albumPanelConfig?.minVideoDurationMs ?: 0L,
            maxVideoDurationMs = albumPanelConfig?.maxVideoDurationMs ?: Long.MAX_VALUE,
            maxImageSizeBytes = albumPanelConfig?.pickerParams?.maxImageSize ?: Long.MAX_VALUE,
            maxVideoSizeBytes = albumPanelConfig?.pickerParams?.maxFileSize ?: Long.MAX_VALUE,
            roleEntryState = albumPanelConfig?.roleEntryState?.value ?: AlbumRoleEntryUi.NeedCreate,
            onRoleEntryClick = { roleEntry, spaceHeight ->
                albumPanelConfig?.onRoleEntryClick?.invoke(roleEntry, spaceHeight)
            },
            onCameraEntryClick = {
                albumPanelConfig?.onCameraEntryClick?.invoke(it)
                onDismiss()
            },
            onAssetEntryClick = {
                albumPanelConfig?.onAssetEntryClick?.invoke(it)
            },
            onReplicateEntryClick = {
                albumPanelConfig?.onReplicateEntryClick?.invoke(it)
                onDismiss()
            },
            onFileEntryClick = {
                albumPanelConfig?.onFileEntryClick?.invoke(it)
            },
            onPanelShow = {
                albumPanelConfig?.onPanelShow?.invoke(it)
            },
            onAuthorizeClick = {
                albumPanelConfig?.onAuthorizeClick?.invoke()
            },
            onMediaClickReport = { mediaResource ->
                albumPanelConfig?.onMediaClickReport?.invoke(mediaResource)
            },
            onDragStart = {
                onDragStart?.invoke()
            },
            onDragProgress = {
                onDragProgress?.invoke(it)
            },
            onDragEnd = { screenX, screenY ->
                onDragEnd?.invoke(screenX, screenY)
            },
            onSwipeDownToDismiss = {
                onSwipeDownToDismiss?.invoke()
            },
            onDismiss = onDismiss,
            quickActionConfig = albumPanelConfig?.quickActionConfig ?: QuickActionConfig()
        )
    }
}
