/*
 * Refreshes the half-screen album preview as a suspend block that writes its results into Compose
 * state and never returns a value. It looks up AlbumApi through Broker, maps the picker settings
 * to an album media type, checks permission and full access, then loads candidates, filters them
 * and keeps at most 12 for display. onPreviewLoaded gets 0 when permission is missing or the block
 * fails, and 1 on success. reportedState stops it from being called again while that state stays
 * true.
 */
package com.bytedance.pippit.inputbox.panel.impl

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.albumapi.AlbumApi
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.util.AlbumPermissionUtil
import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerParams
import kotlinx.coroutines.CoroutineScope

/**
 * Checks the album permission and loads the local media preview shown in the half-screen album.
 */
class HalfScreenAlbumRefreshPermissionAndDataLambda(

    private val availableState: MutableState<Boolean>,

    private val fullAccessState: MutableState<Boolean>,

    private val countState: MutableState<Int>,

    private val resultsState: MutableState<List<MediaResource>>,

    private val imageOnly: Boolean,

    private val mediaType: PPMediaPickerParams.MediaType,

    private val context: Context,

    private val selectionEnabledState: MutableState<Boolean>,

    private val reportedState: MutableState<Boolean>,

    private val onPreviewLoaded: (Int) -> Unit,

    private val multiSelect: Boolean,

    private val widthFilter: Int,

    private val heightFilter: Int,

    private val limitCount: Int,

    private val minDurationMs: Long,

    private val maxDurationMs: Long,

    private val minSizeBytes: Long,

    private val maxSizeBytes: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // If the lookup yields null, all state is cleared and the method returns without
            // calling onPreviewLoaded, unlike the no-permission and failure paths.
            val api = Broker.get().with(AlbumApi::class.java).first() as AlbumApi?
            if (api == null) {
                availableState.value = false
                fullAccessState.value = false
                countState.value = 0
                resultsState.value = emptyList()
                BLog.w("AlbumPanel", "AlbumApi \u672a\u6ce8\u518c")
                return
            }
            // imageOnly takes precedence, so imageOnly with a VIDEO media type still gives IMAGE.
            // Otherwise VIDEO maps to VIDEO, and any other type maps to ALL.
            val type = if (imageOnly || mediaType == PPMediaPickerParams.MediaType.IMAGE) {
                AlbumMediaType.IMAGE
            } else if (mediaType == PPMediaPickerParams.MediaType.VIDEO) {
                AlbumMediaType.VIDEO
            } else {
                AlbumMediaType.ALL
            }
            val granted = api.hasPermission()
            availableState.value = granted
            // Full access is checked only once basic permission is granted, and it is checked for
            // the chosen type.
            fullAccessState.value = granted && AlbumPermissionUtil.hasFullAccess(context, type)
            // This method only ever turns selection off; it never sets selectionEnabledState back
            // to true.
            if (!fullAccessState.value) {
                selectionEnabledState.value = false
            }
            if (!granted) {
                countState.value = 0
                resultsState.value = emptyList()
                // The flag is set right after reporting, so repeated refreshes report only the
                // first outcome.
                if (!reportedState.value) {
                    onPreviewLoaded(0)
                    reportedState.value = true
                }
                BLog.i("AlbumPanel", "\u76f8\u518c\u6743\u9650\u672a\u6388\u6743\uff0c\u5c55\u793a\u65e0\u6743\u9650\u6001")
                return
            }
            val candidates: List<MediaResource> = api.loadMedia(type, 60, multiSelect)
            // Only the first 12 filtered items are shown in the preview
            val preview = filterPreviewMedia(
                candidates,
                mediaType,
                widthFilter,
                heightFilter,
                limitCount,
                minDurationMs,
                maxDurationMs,
                minSizeBytes,
                maxSizeBytes,
            ).take(12)
            // The count is taken before filtering. For example, 40 candidates of which 30 pass the
            // filter give a count of 40 and a preview of 12.
            countState.value = candidates.size
            resultsState.value = preview
            if (!reportedState.value) {
                onPreviewLoaded(1)
                reportedState.value = true
            }
            BLog.d(
                "AlbumPanel",
                "\u52a0\u8f7d\u672c\u5730\u7d20\u6750\u9884\u89c8: \u5019\u9009" + candidates.size +
                    "\u6761, \u5c55\u793a" + preview.size + "\u6761"
            )
        }.onFailure { e ->
            availableState.value = false
            // Any exception thrown in the block, such as one from loadMedia or filterPreviewMedia,
            // ends here. It clears the same state as the missing-API path, but it also reports 0
            // once.
            fullAccessState.value = false
            countState.value = 0
            resultsState.value = emptyList()
            if (!reportedState.value) {
                onPreviewLoaded(0)
                reportedState.value = true
            }
            BLog.e("AlbumPanel", "\u52a0\u8f7d\u672c\u5730\u7d20\u6750\u9884\u89c8\u5931\u8d25", e)
        }
    }
}
