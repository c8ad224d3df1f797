/*
 * Turns the video at the given path into a picker media item and passes it to the album fragment
 * as a suspending action. It works like the picture action but calls buildVideo. The constructor
 * and invoke check the shared static redirect first, and a supported dispatch skips the rest of
 * invoke.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.media.PPMediaPickerResult
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineScope

class OpenSystemVideoCameraAction internal constructor(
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
            PatchProxy.dispatch(path, fragment, this, patchRedirect, false, 73496)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            // Hotfix hook: an installed patch may take over this method.
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(scope, this, patchRedirect, false, 73498)
            if (patchProxyResultDispatch.isSupported) {
                return
            }
        }
        val videoItem: PPMediaPickerResult.MediaItem? = InputBoxCameraMediaItemBuilder.buildVideo(path)
        // A null result from buildVideo skips the hand-off, so the fragment receives no empty
        // list.
        if (videoItem != null) {
            fragment.onMediaPicked(listOf(videoItem), fragment.selectionState.value)
        }
    }

    companion object {
        /**
         * This is static and shared by every instance; while it is null, the constructor and
         * invoke go straight to their own logic.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
