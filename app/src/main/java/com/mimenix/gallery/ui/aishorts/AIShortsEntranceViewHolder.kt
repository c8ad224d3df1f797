/*
 * Decides whether to show an AI shorts entrance button over the gallery and, when it is tapped,
 * passes the selected video to a Lynx page. bindEntrance must run first: it stores the gallery
 * getter, which is lateinit and read by the later calls, and the show flag, and it hides the hint
 * view. bindGalleryData then checks the data list and the first selected item, wires the button
 * found inside the hint view, toggles both views and reports a show event. A click runs
 * submitSelectedMedia, which copies a local or cloud item into a MediaInfo and hands it to
 * launchAiShorts, which opens the scheme URL with a JSON parameter object.
 */
package com.mimenix.gallery.ui.aishorts

import android.content.Context
import android.net.Uri
import android.view.View
import com.bytedance.android.broker.Broker
import com.ss.android.vesdk.VEUtils
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.openSchema
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.R
import com.mimenix.gallery.cloud.CloudMaterialMediaData
import com.mimenix.gallery.config.AIShortsConfig
import com.mimenix.gallery.config.AIShortsConfigSetting
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.main.IAIShortsEntranceViewHolder
import com.mimenix.gallery.ui.main.IGridGallery
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.lynx.IGalleryLynxSchemeConfig
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.AlphaTextButton
import com.mimenix.ui.MarqueeAlphaTextButton
import com.mimenix.ui.util.setOnDebouncedClick
import org.json.JSONObject

class AIShortsEntranceViewHolder : IAIShortsEntranceViewHolder {

    private var showEntrance: Boolean = false
    private var allowCloud: Boolean = false
    private var maxDurationMs: Int = 0
    private lateinit var galleryGetter: () -> IGridGallery?

    // ui
    private var entranceButton: AlphaTextButton? = null
    private var hintView: View? = null

    /**
     * The JvmName moves the generated getter off getAiShortsSubmitSchema, which would clash with
     * the private function of that name below; the broker lookup runs once, on first use.
     */
    @get:JvmName("getAiShortsSubmitSchemaValue")
    private val aiShortsSubmitSchema by lazy {
        (Broker.get().with(
            IGalleryLynxSchemeConfig::class.java
        ).first() as IGalleryLynxSchemeConfig).getSchemeUrl()
    }

    init {
        val config = obtainConfig(AIShortsConfigSetting::class)
        // Stored in milliseconds and used as the lower duration bound in bindGalleryData; a config
        // value of 5 gives 5000.
        maxDurationMs = (config as AIShortsConfig).allowMinVideoDuration * 1000
    }

    /**
     * Finds the button inside the given view; if the view is null the button stays null and no
     * listener is set, so the forced unwrap in the listener only runs with a non-null view.
     */
    private fun setupEntrance(view: View?) {
        entranceButton = view?.findViewById<AlphaTextButton>(R.id.button)
        entranceButton?.setOnDebouncedClick {
            submitSelectedMedia(view!!.context)
        }

        (entranceButton as? MarqueeAlphaTextButton)?.needForceFocus = true
    }

    override fun bindEntrance(
        view: View,
        showEntrance: Boolean,
        galleryGetter: () -> IGridGallery?
    ) {
        this.galleryGetter = galleryGetter
        this.showEntrance = showEntrance
        if (showEntrance) {
            hintView = view.findViewById(R.id.ai_shorts_hint)
            hintView?.invisible()
        }
    }

    /**
     * Shows the entrance only when the list holds exactly one item that has type 1, a duration
     * from maxDurationMs to 3 hours (10,800,000 ms) inclusive, and is not a cloud item unless
     * allowCloud is true. Nothing changes when showEntrance is false.
     */
    override fun bindGalleryData(dataList: List<GalleryData>) {
        if (showEntrance) {
            var internalShow = false
            if (dataList.size == 1) {
                dataList[0].let {
                    val isVideo = it.type == 1
                    val canUp =
                        maxDurationMs <= it.duration && it.duration <= 3 * 3600 * 1000
                    val cloudOk = (it !is CloudMaterialMediaData) || allowCloud
                    internalShow = isVideo && canUp && cloudOk
                }
            }

            if (internalShow) {
                // The size cap applies only to a local MediaData; a cloud item is not checked
                // here.
                galleryGetter()?.mediaSelector?.selectedList?.first()?.let {
                    // ai短剧 限制 视频大小10GB
                    if (it is MediaData && it.size > 10L * 1024 * 1024 * 1024) internalShow = false
                }
            }

            // Runs even when the entrance is hidden, so the button is looked up and hidden
            // together with the hint.
            setupEntrance(hintView)
            entranceButton?.setVisible(internalShow)
            hintView?.setVisible(internalShow)
            if (internalShow){
                ReportManagerWrapper.onEvent(
                    "ai_clip_shorts_entrance", JSONObject()
                        .put("enter_from", "album")
                        .put("action","show")
                )
            }
        }
    }

    private fun getAiShortsSubmitSchema() =
        aiShortsSubmitSchema


    /**
     * Only the first selected item is used; an item that is neither MediaData nor
     * CloudMaterialMediaData launches nothing.
     */
    fun submitSelectedMedia(context: Context) {
        val data = galleryGetter()?.mediaSelector?.selectedList?.first()
        if (data is MediaData) {
            val items = MediaInfo()
            // Width, height and resolution keep their defaults when the item has no AV file info
            // or that info has no video stream.
            val aVFileInfo = data.avFileInfo?.let {
                VEUtils.getAVFileInfoFromXml(it)
            }
            aVFileInfo?.videoStreamInfo?.let {
                items.resolution = "${it.width}x${it.height}"
                items.width = it.width
                items.height = it.height
            }
            items.type = data.type
            items.start = data.start
            items.duration = data.duration
            items.exDuration = data.exDuration
            items.path = data.path
            items.size = data.videoSize
            // For a path like /a/clip.v2.mp4 the name is clip.v2 and the format mp4; with no dot
            // the format is empty and the name is the whole file name.
            items.name = data.path.substringAfterLast('/').substringBeforeLast('.')
            items.format = data.path.substringAfterLast(".", "")
            items.source = 0 // local
            launchAiShorts(context, items)
        } else if (data is CloudMaterialMediaData) {
            val items = MediaInfo()
            items.entryId = data.mediaData.entryId
            items.spaceId = data.spaceId
            items.type = data.type
            items.start = data.start
            items.duration = data.duration
            items.exDuration = data.exDuration
            items.path = data.path ?: ""
            items.name = data.mediaData.fileName
            items.format = data.path?.substringAfterLast(".", "") ?: ""
            items.source = 1 // cloud
            launchAiShorts(context, items)
        }
    }

    private fun launchAiShorts(context: Context, items: MediaInfo) {
        ReportManagerWrapper.onEvent(
            "ai_clip_shorts_entrance",
            JSONObject().put("enter_from", "album").put("action","click")
        )
        val schema = getAiShortsSubmitSchema()

        val buildUrl = Uri.parse(schema).buildUpon()
            .appendQueryParameter("enter_from", "main_album")
            .build()
            .toString()

        // Only path, duration, name, width, height and an optional time range reach the page;
        // type, size, format, source, resolution and the cloud ids are not sent. Width and height
        // go as strings, so a cloud item sends "0" for both.
        val param = JSONObject().apply {
            put("source", "album")
            put("bundle", "upload")

            put("videoLocalPath", items.path)
            put("videoDuration", items.duration)
            put("videoName", items.name)
            put("videoWidth", items.width.toString())
            put("videoHeight", items.height.toString())

            // The range is added only for a nonzero exDuration; start 2000 and exDuration 3000
            // give end 5000.
            if (items.exDuration != 0L)
                put("timeRange", JSONObject().apply {
                    put("start", items.start)
                    put("end", items.start + items.exDuration)
                })
        }
        openSchema(context, buildUrl, true, param)

    }


    /**
     * Mutable holder filled field by field in submitSelectedMedia; entryId and spaceId are set
     * only for cloud items and stay null for local ones.
     */
    data class MediaInfo(
        var type: Int = 0,
        var start: Long = 0,
        var duration: Long = 0,
        var exDuration: Long = 0,
        var path: String = "",
        var size: Long = 0,
        var name: String = "",
        var format: String = "",

        var source: Int = 0, // 0: local 1: cloud
        var resolution: String = "",
        var width: Int = 0,
        var height: Int = 0,
        var entryId: Long? = null,
        var spaceId: Long? = null
    )

    companion object
}
