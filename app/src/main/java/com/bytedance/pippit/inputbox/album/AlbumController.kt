package com.bytedance.pippit.inputbox.album

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.mimenix.log.BLog
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import org.koin.java.KoinJavaComponent

/**
 * Opens the input box's albums for a host page: the full-screen local, asset and character
 * pickers (with the quick-pick params of the moment), and keeps the half album's selection.
 * Picked media go to onMediaSelected; a pick that carries product tokens goes through the media
 * filter instead when one is set.
 */
internal class AlbumController(
    private val hostActivity: FragmentActivity,
    private val onMediaSelected: (List<PPMediaPickerResult.MediaItem>) -> Unit,
    private val onMediaSelectFailed: (String?) -> Unit = {},
    private val isImageOnly: () -> Boolean = { false },
    private val quickPickPickerParamsProvider: () -> PPMediaPickerParams = { PPMediaPickerParams() },
    private val canUseAlbumCharacter: () -> Boolean = { true },
    private val panelConfigStore: HalfAlbumSelectionStore? = null,
) {

    private var selectedMedia: List<MediaResource> = emptyList()
    private var mediaFilter: ((List<String>, List<PPMediaPickerResult.MediaItem>) -> Boolean)? = null

    /** Whether the album panel is showing for this host. */
    var isAlbumShowing: Boolean = false
        private set

    val selectedMediaResources: List<MediaResource>
        get() = selectedMedia

    fun setSelectedMedia(media: List<MediaResource>) {
        selectedMedia = media
    }

    fun clearSelection() {
        selectedMedia = emptyList()
        panelConfigStore?.clearAll()
    }

    fun setMediaFilter(filter: (List<String>, List<PPMediaPickerResult.MediaItem>) -> Boolean) {
        mediaFilter = filter
    }

    /** The album panel opens: it starts from the store's selection. */
    fun showAlbumPanel() {
        panelConfigStore?.pushToController(this)
        isAlbumShowing = true
    }

    fun dismissAlbum() {
        isAlbumShowing = false
    }

    fun openLocalAlbum() = openAlbum(PPMediaPickerParams.SourceType.LOCAL)

    fun openAssetAlbum() = openAlbum(PPMediaPickerParams.SourceType.ASSET)

    /** The character album opens only where the current model and mode allow characters. */
    fun openCharacterAlbum() {
        if (!canUseAlbumCharacter()) return
        openAlbum(PPMediaPickerParams.SourceType.CHARACTER)
    }

    private fun openAlbum(sourceType: PPMediaPickerParams.SourceType) {
        val service = KoinJavaComponent.getKoin().getOrNull<IMediaPickerService>()
        if (service == null) {
            BLog.warn(TAG, "openAlbum($sourceType): no media picker service")
            onMediaSelectFailed("no media picker service")
            return
        }
        val base = quickPickPickerParamsProvider()
        val params = base.copy(
            sourceTypes = listOf(sourceType),
            defaultSourceType = sourceType,
            mediaType = if (isImageOnly()) PPMediaPickerParams.MediaType.IMAGE else base.mediaType,
        )
        service.pickMedia(params, hostActivity, ::onPickerResult)
    }

    private fun onPickerResult(result: PPMediaPickerResult) {
        when (result.status) {
            PPMediaPickerResult.Status.SUCCESS -> {
                val media = result.data.orEmpty()
                val filter = mediaFilter
                if (result.productTokens.isNotEmpty() && filter != null) {
                    if (!filter(result.productTokens, media)) {
                        BLog.info(TAG, "product pick not taken: tokens=${result.productTokens.size}")
                    }
                    return
                }
                if (media.isNotEmpty()) onMediaSelected(media)
            }
            PPMediaPickerResult.Status.FAIL -> onMediaSelectFailed(result.errorMsg)
            PPMediaPickerResult.Status.CANCEL -> Unit
        }
    }

    companion object {
        private const val TAG = "AlbumController"
    }
}
