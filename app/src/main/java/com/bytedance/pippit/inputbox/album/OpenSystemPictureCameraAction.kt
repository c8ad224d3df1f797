/*
 * Turns the image at the given path into a picker media item and hands it to the album fragment as
 * a suspending action. The constructor and invoke first check the shared static redirect; a
 * supported dispatch in invoke skips the build and the hand-off. Only a non-null item reaches
 * onMediaPicked, together with the fragment's current selection state.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.media.PPMediaPickerResult
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineScope

class OpenSystemPictureCameraAction internal constructor(
    private val path: String,
    private val fragment: HalfAlbumFragment
) : suspend (CoroutineScope) -> Unit {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatch(path, fragment, this, patchRedirect, false, 73490)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            // Hotfix hook: an installed patch may take over this method.
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(scope, this, patchRedirect, false, 73492)
            if (patchProxyResultDispatch.isSupported) {
                return
            }
        }
        val imageItem: PPMediaPickerResult.MediaItem? = InputBoxCameraMediaItemBuilder.buildImage(path)
        // A null item from the builder ends the action quietly, and the fragment is not notified.
        if (imageItem != null) {
            fragment.onMediaPicked(listOf(imageItem), fragment.selectionState.value)
        }
    }

    companion object {
        /**
         * This is shared by all instances; while it is null, every hook check is skipped and the
         * plain logic runs.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
