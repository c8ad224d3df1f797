/*
 * Acts as a process-wide IGalleryApi that forwards every call to the implementation installed by
 * setGalleryApi. Before one is set, calls do nothing and resolvePath returns null, while
 * createVEMediaParam falls back to reading the file through VEUtils. It also exposes three feature
 * flags, each read once and lazily from the GallerySettings object obtained through Broker. The
 * ViewPager2 and view-holder flags can be true only when the outer-gallery flag is.
 */
package com.mimenix.gallery.export

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.bytedance.android.broker.Broker
import com.mimenix.gallery.BaseMediaData
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.api.GallerySettings
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.main.MediaGridGallery
import com.mimenix.ve.utils.VEUtils
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

object GalleryManager : IGalleryApi {

    /**
     * Constant false, so isDebugMode always returns false.
     */
    private val debugMode: Boolean = false

    fun isDebugMode() = debugMode

    /**
     * Null until setGalleryApi runs, and each override uses a safe call, so anything invoked
     * earlier is silently dropped.
     */
    private var galleryApi: IGalleryApi? = null

    override fun startEdit(
        data: List<MediaData>,
        enterFrom: String,
        editType: String,
        extras: Map<String, Any>?
    ) {
        galleryApi?.startEdit(data, enterFrom, editType, extras)
    }

    /**
     * The trailing ?: Unit keeps this expression-bodied override returning Unit when no
     * implementation is set.
     */
    override fun attachGallery(
        gallery: MediaGridGallery,
        activity: Activity,
        enterFrom: String,
        finishCallback: () -> Unit
    ) = galleryApi?.attachGallery(gallery, activity, enterFrom, finishCallback) ?: Unit


    override fun submitSelection(scene: String, data: GalleryData, selected: List<MediaData>) =
        galleryApi?.submitSelection(scene, data, selected) ?: Unit


    override fun release() = galleryApi?.release() ?: Unit

    override fun launchEdit(
        scope: CoroutineScope,
        scene: String,
        editType: String,
        selected: List<GalleryData>,
        data: BaseMediaData?
    ) = galleryApi?.launchEdit(scope, scene, editType, selected, data) ?: Unit

    override fun changeScene(scene: String) = galleryApi?.changeScene(scene) ?: Unit

    /**
     * A null result means either that no implementation is installed or that the implementation
     * returned null.
     */
    override fun resolvePath(path: String): String? = galleryApi?.resolvePath(path)

    override fun gotoEdit(task: GotoEditTask) = galleryApi?.gotoEdit(task) ?: Unit

    /**
     * Replaces any earlier implementation, so later forwarded calls go to the new one.
     */
    fun setGalleryApi(galleryApi: IGalleryApi) {
        this.galleryApi = galleryApi
    }

    override fun startGalleryWithParams(context: Context, params: JSONObject)=galleryApi?.startGalleryWithParams(context,params)?: Unit

    override fun createVEMediaParam(path: String, uri: String, isLivePhoto: Boolean): GalleryParams.VEMediaParam {
        // Only when no implementation is set, the (valid, info) pair from VEUtils is wrapped into
        // the result, so this method always returns a value.
        return galleryApi?.createVEMediaParam(path, uri, isLivePhoto) ?: run {
            val (valid, info) = VEUtils.getMediaFileInfo(path, uri, isLivePhoto, false)
            GalleryParams.VEMediaParam(valid, info)
        }
    }

    override fun startGallery(context: Context, mediaList: List<MediaData>,intent: Intent?) =
        galleryApi?.startGallery(context, mediaList,intent) ?: Unit

    /**
     * Computed on first access and cached for the object's lifetime, so later settings changes are
     * not seen.
     */
    private val enable by lazy {
        val agent = Broker.b.a().a(GallerySettings::class.java).e()
        (agent as GallerySettings).result().enableOuterGallerySetting()
    }

    private val enableViewPager2 by lazy {
        // isEnabled() is evaluated first, and when it is false the settings lookup for this flag
        // is skipped.
        isEnabled() && (Broker.b.a().a(GallerySettings::class.java).e() as GallerySettings).result().enableViewPager2()
    }

    private val viewHolder by lazy {
        isEnabled() && (Broker.b.a().a(GallerySettings::class.java).e() as GallerySettings).result().enableViewHolder()
    }

    fun isViewPager2Enabled(): Boolean {
        return enableViewPager2
    }

    fun isViewHolderEnabled(): Boolean {
        return viewHolder
    }

    fun isEnabled(): Boolean {
        return enable
    }
}
