/*
 * Assembles a SmartRouter route to the media selection screen. Each builder call adds named params
 * to one route created in init, and start opens it. Listeners are never passed directly: they are
 * registered in GalleryListenerManager and only the returned id goes on the route. Configure the
 * builder before calling start.
 */
package com.mimenix.gallery.export

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import com.bytedance.router.SmartRoute
import com.bytedance.router.SmartRouter
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.main.GalleryListenerManager
import com.mimenix.gallery.ui.header.MediaPageTypeInfo

class MediaActivityBuilder(context: Context) : IGalleryBuilder<MediaActivityBuilder> {

    /**
     * Assigned in init and also used by the cancel callback, since onCancel receives no context.
     */
    lateinit var context: Context

    private lateinit var smartRoute : SmartRoute

    /**
     * Set once any listener is registered; withSelectDoneCallback checks it to refuse a second
     * listener.
     */
    private var galleryListenerId : String? = null

    init {
        this.context = context
        // The timestamp is taken when the builder is created, not when start runs.
        smartRoute = SmartRouter.buildRoute(context,"//main_media_select").apply {
            withParam("start_timestamp", SystemClock.uptimeMillis())
        }
    }

    fun start() {
        smartRoute.open()
    }

    fun withGalleryListener(galleryListener : IGalleryListener): MediaActivityBuilder {
        galleryListenerId = GalleryListenerManager.addListener(galleryListener)
        smartRoute.withParam("gallery_listener_id", galleryListenerId)
        return this
    }

    override fun withMultipleSelection(
        isMulti: Boolean,
        maxCount: Int
    ): MediaActivityBuilder {
        smartRoute.withParam("gallery_is_multi", isMulti)
        smartRoute.withParam("max_count", maxCount)
        // Always sent as true, whatever the arguments are.
        smartRoute.withParam("key_gallery_can_be_unselected_when_unable",true)
        return this
    }

    override fun withRequestInfo(
        scene: String?,
        requestCode: Int?,
        isMulti: Boolean?,
        extras: Bundle?
    ): MediaActivityBuilder {
        scene?.let { smartRoute.withParam("request_scene", it) }
        requestCode?.let { smartRoute.withParam("request_code", it) }
        // Writes the same key as withMultipleSelection.
        isMulti?.let { smartRoute.withParam("gallery_is_multi", it) }
        // The whole extras bundle is handed to the route as-is.
        extras?.let { smartRoute.withParam(it) }
        return this
    }

    // 可选参数，不传时外部没有重新定制
    override fun withDataFilter(
        pageTypes: Array<MediaPageTypeInfo>?,
        onlyShowExist: Boolean?,
        showDefaultTabs: Boolean,
        mediaType: Int?
    ): MediaActivityBuilder {
        pageTypes?.let { smartRoute.withParam("show_media_page_type", it) }
        // This writes the same key as pageTypes, after it, with a single blank-tab array.
        if (showDefaultTabs) {
            smartRoute.withParam("show_media_page_type", MediaTabBuilder().addBlankTab().toTypeArray())
        }
        onlyShowExist?.let { smartRoute.withParam("only_show_exist", it) }
        mediaType?.let { smartRoute.withParam("media_type", it) }
        return this
    }

    fun withSelectDoneCallback(callback: (Context, Boolean, List<GalleryData>) -> Unit): MediaActivityBuilder {
        // This fails after withGalleryListener, and also on a second call of this method, because
        // the first call sets galleryListenerId through withGalleryListener.
        if (galleryListenerId != null) {
            throw IllegalArgumentException("galleryListener has defined, can not set " +
                    "selectDoneCallback, please define in your galleryListener.")
        }
        withGalleryListener(object: IGalleryListener{
            override fun onSelectDoneClick(context: Context, selected: List<GalleryData>) : GalleryListenerResult {
                callback.invoke(context,false,selected)
                // Returns a result built with true after the callback has run.
                return GalleryListenerResult(true)
            }
            override fun onCancel() : GalleryListenerResult? {
                // Cancel is reported as true with an empty list, using the builder's context.
                callback.invoke(this@MediaActivityBuilder.context,true, emptyList())
                return super.onCancel()
            }
        })
        return this
    }

    // 对素材做时长限制
    fun setMaterialDurationLimit(minDuration: Long, maxDuration: Long): MediaActivityBuilder {
        smartRoute.withParam("gallery_material_limit_min_duration", minDuration)
        smartRoute.withParam("gallery_material_limit_max_duration", maxDuration)
        return this
    }

    // 设置主图选择页面的 关闭条目类型 和 选中完成类型
    fun setActions(closeAction: CloseAction, doneAction: DoneAction): MediaActivityBuilder {
        // Enum ordinals are sent, so reordering the enum constants changes the values the screen
        // receives.
        smartRoute.withParam("action_close_type", closeAction.type.ordinal)
        smartRoute.withParam("action_done_type", doneAction.type.ordinal)

        // The optional action fields are only added when they are non-null.
        closeAction.params?.let { smartRoute.withParam("action_close_params", it) }

        doneAction.params?.let { smartRoute.withParam("action_done_params", it) }
        doneAction.target?.let { smartRoute.withParam("action_done_target", it) }
        doneAction.requestCode?.let { smartRoute.withParam("action_done_request_code", it) }
        return this
    }
}
