/*
 * Sends gallery picks to the edit screen: startGallery builds a "//edit" route intent carrying the
 * album scene and the media paths, then launches it through startActivityWithHook, which lets
 * StartMainActivityHook.fixIntentFlag adjust the intent before context.startActivity. The other
 * IGalleryApi members are empty or return fixed values such as null or a new VEMediaParam.
 */
package com.ralmedor.host.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.bytedance.router.SmartRouter
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.gallery.BaseMediaData
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.export.GotoEditTask
import com.mimenix.gallery.export.IGalleryApi
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.main.MediaGridGallery
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

object GalleryImpl : IGalleryApi {
    override fun release() {

    }

    override fun startGallery(context: Context, mediaList: List<MediaData>, intent: Intent?) {
        BLog.d("GalleryImpl", "mediaList: $mediaList")
        val editIntent = SmartRouter.a(context, "//edit").b()
        editIntent.putExtra("key_edit_scene", "album")

        // Paths go as a String array in list order, and an empty list still launches the editor
        // with an empty array.
        editIntent.putExtra("key_media_path_list", mediaList.map { it.path }.toTypedArray())
        startActivityWithHook(context, editIntent)
    }

    override fun resolvePath(path: String): String? {
        return null
    }

    @JvmStatic
    fun startActivityWithHook(context: Context, intent: Intent) {
        StartMainActivityHook.fixIntentFlag(intent)
        context.startActivity(intent)
    }

    override fun startGalleryWithParams(context: Context, params: JSONObject) {

    }

    override fun createVEMediaParam(path: String, uri: String, canSelect: Boolean): GalleryParams.VEMediaParam {
        return GalleryParams.VEMediaParam()
    }

    override fun attachGallery(gallery: MediaGridGallery, activity: Activity, enterFrom: String, finishCallback: () -> Unit) {

    }

    override fun submitSelection(scene: String, data: GalleryData, selected: List<MediaData>) {

    }

    override fun startEdit(data: List<MediaData>, enterFrom: String, editType: String, params: Map<String, Any>?) {

    }

    override fun launchEdit(scope: CoroutineScope, scene: String, editType: String, selected: List<GalleryData>, data: BaseMediaData?) {

    }

    override fun changeScene(scene: String) {

    }

    override fun gotoEdit(task: GotoEditTask) {
        // The ready callback receives the task's own media list unchanged, and the finish callback
        // runs right after on the same thread.
        task.onReadyCallback(task.mediaList)
        task.finishCallback()
    }

}
