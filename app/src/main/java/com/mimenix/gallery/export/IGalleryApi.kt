/*
 * Declares the gallery operations that GalleryManager forwards to whichever implementation it
 * holds. These operations cover launching the gallery, moving into editing, switching scenes,
 * submitting selections and releasing resources. Apart from resolvePath and createVEMediaParam,
 * every method returns Unit.
 */
package com.mimenix.gallery.export

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mimenix.gallery.BaseMediaData
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.main.MediaGridGallery
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

interface IGalleryApi {
    fun startGallery(context: Context, mediaList: List<MediaData>,intent: Intent?)
    fun startGalleryWithParams(context: Context,params: JSONObject)
    fun startEdit(data: List<MediaData>, enterFrom: String, editType: String, extras: Map<String, Any>?)
    fun changeScene(scene: String)
    fun gotoEdit(task: GotoEditTask)
    /**
     * A nullable return lets an implementation report a path it cannot resolve.
     */
    fun resolvePath(path: String): String?
    fun createVEMediaParam(path: String, uri: String, isLivePhoto: Boolean): GalleryParams.VEMediaParam
    fun attachGallery(gallery: MediaGridGallery,activity: Activity,enterFrom: String,finishCallback: () -> Unit)
    fun submitSelection(scene: String, data: GalleryData,selected :List<MediaData>)
    fun launchEdit(scope: CoroutineScope, scene: String,editType: String, selected :List<GalleryData>, data: BaseMediaData?)
    fun release();
}
