/*
 * Opens a one-item preview for a PreviewVideo intent, mirroring the image reducer: previewMedia
 * becomes a list of just the intent's media, previewPosition goes to 0 and externalPreviewAction
 * is cleared. A set changeQuickRedirect lets PatchProxy.a answer first through its b whenever a is
 * true.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

internal class DreaminaAlbumViewModelHandleIntent21(private val intent: DreaminaAlbumIntent) :
    Lambda<DreaminaAlbumState>(1),
    Function1<DreaminaAlbumState, DreaminaAlbumState> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null && PatchProxy.a(
                intent,
                this,
                changeQuickRedirect,
                false,
                25640
            ).a
        );
    }

    override fun invoke(p1: DreaminaAlbumState): DreaminaAlbumState {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(
                p1,
                this,
                changeQuickRedirect,
                false,
                25639
            )
            if (result.a) {
                return result.b as DreaminaAlbumState
            }
        }

        // Resetting externalPreviewAction to null means an action left from an earlier preview
        // does not carry over into this video. The cast throws ClassCastException unless intent is
        // a PreviewVideo.
        return p1.copy(
            previewMedia = listOf((intent as DreaminaAlbumIntent.PreviewVideo).media),
            previewPosition = 0,
            externalPreviewAction = null
        )
    }
}
