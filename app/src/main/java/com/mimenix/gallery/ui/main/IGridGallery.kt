/*
 * Declares the grid gallery contract and an Activity helper that requests image and video
 * permission. The helper retries once when every permission was denied and gives only the final
 * result to the callback.
 */
package com.mimenix.gallery.ui.main

import android.app.Activity
import android.view.View
import com.lm.components.permission.PermissionUtil
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.UIMaterialItem

/**
 * A media grid gallery as its hosts see it: its view, its selection, preview and back handling.
 */
interface IGridGallery {
    val view: View

    val mediaSelector: MediaSelector<GalleryData>

    fun selectMedia(mediaData: GalleryData, updatePreview: Boolean)

    fun updateSelectedMedia(state: Boolean)

    fun setSelectMedia(selectMedia: List<GalleryData>)

    fun setOnSelectedDataChanged(onChanged: ((List<GalleryData>) -> Unit)?)

    fun showPreview(data: GalleryData, materials: List<UIMaterialItem>?, isFromSelect: Boolean, previewPath: List<GalleryData>?)

    fun locateData(data: GalleryData)

    fun shouldInterceptBack(preventReport: Boolean): Boolean

    fun isMultiSelect(): Boolean

    fun isLoadingMore(): Boolean

    fun getSelected(): List<MediaData>
}

fun Activity.requestMediaPermission(
    scene: String,
    allowImage: Boolean = false,
    allowVideo: Boolean = false,
    hasRetried: Boolean = false,
    pickType: PermissionUtil.MediaPickType = PermissionUtil.MediaPickType.ALL,
    callback: ((PermissionUtil.MediaGrantResult) -> Unit)? = null
) {
    with(PermissionUtil) { requestImageVideoPermission(scene, pickType = pickType) { result ->
        val isAllGranted = result == PermissionUtil.MediaGrantResult.ALL_GRANTED
        // Everything denied: ask once more before reporting the result
        if (!isAllGranted && result == PermissionUtil.MediaGrantResult.ALL_DENIED && !hasRetried) {
            // The retry passes hasRetried = true, so there are at most two requests. A second
            // ALL_DENIED goes to the else branch and reaches the callback.
            requestMediaPermission(
                scene,
                allowImage,
                allowVideo,
                true,
                pickType = pickType,
                callback
            )
        } else {
            // Any other result, such as ALL_GRANTED or a partial grant, is reported at once. With
            // a null callback the result is dropped.
            callback?.invoke(result)
        }
    } }
}
