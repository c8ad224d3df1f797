/*
 * Copies launch options from an Android Intent's extras onto a GalleryParams object that it
 * changes in place. parse() runs five private passes in a fixed order, and later passes can
 * overwrite fields set by earlier ones: mediaType is set in parseBasicParams and then always set
 * again in parseFilterParams. Most fields change only when the intent is non-null or the key is
 * present. Some are assigned defaults even with a null intent, such as enterFrom, pageFrom,
 * requestScene, editType, mediaType and disableTips. A listener is looked up by id through
 * GalleryListenerManager and attached along with its media selector.
 */
package com.mimenix.gallery.main

import android.content.Intent
import android.os.Build
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.core.utils.getString
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.header.MediaPageTypeInfo
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.log.BLog

/**
 * Keeps references to the caller's GalleryParams and Intent; the results of parse() are read from
 * that same params object rather than returned.
 */
class MainGalleryParamsParser(params: GalleryParams,intent: Intent?) {

    private var galleryParams:GalleryParams
    private var intent: Intent?

    fun parse() {
        // The order matters: parseFilterParams writes mediaType after parseBasicParams. With a
        // non-null intent that lacks "media_type", the final value is 65599, not 63.
        parseBasicParams()
        parseListener()
        parseSelectionParams()
        parseFilterParams()
        parseDisplayFlags()
    }

    private fun parseSelectionParams() {
        galleryParams.let { params ->
            intent?.let { intent ->
                if (intent.hasExtra("pre_select_page_type")) {
                    // This is written only when the key exists, so a value the caller set earlier
                    // is kept otherwise.
                    params.preSelectPageType = intent.getIntExtra(
                        "pre_select_page_type", 1
                    )
                }
            }
            // List<Nothing> fits the element type of the target list
            intent?.getSerializableExtra("selected_media_data_list")?.let { mediaList ->
                (mediaList as? List<Nothing>)?.let { params.selectedMediaList = it }
            }
            // The as? cast checks only that the extra is a List. Generic erasure means its
            // elements are not checked here.
            intent?.getSerializableExtra("key_portrait_media_list")?.let { mediaList ->
                (mediaList as? List<Nothing>)?.let { params.portraitMediaList = it }
            }
        }
    }

    private fun parseDisplayFlags() {
        galleryParams.let { params ->
            intent?.let { intent ->
                if (intent.hasExtra("use_replace_state")) {
                    params.useReplaceState = intent.getBooleanExtra("use_replace_state", true)
                }
                if (intent.hasExtra("show_select_state")) {
                    // The flag is inverted: "show_select_state" set to false makes hideSelectState
                    // true, and a missing key leaves hideSelectState unchanged.
                    params.hideSelectState = !intent.getBooleanExtra("show_select_state", true)
                }
                // Unlike the guarded keys above, these are assigned whenever the intent is
                // non-null, so a missing key resets the field to the default given here, e.g.
                // selectedCancelIcon becomes -1.
                params.showHdrFlag = intent.getBooleanExtra("show_hdr_flag", false)
                params.showResolutionFlag = intent.getBooleanExtra("show_resolution_flag", false)
                params.showSelectedIndex = intent.getBooleanExtra("key_selected_show_index", false)
                params.showSelectedBigIndex = intent.getBooleanExtra(
                    "key_selected_show_big_index", false
                )
                params.selectedCancelIcon = intent.getIntExtra("key_selected_cancel_icon", -1)
                params.selectedMaskShow = intent.getBooleanExtra("key_selected_mask_show", false)
                params.selectedDragEffects = intent.getBooleanExtra("key_selected_drag_effects", false)
                intent.getStringExtra("init_add_text")?.let { text ->
                    params.initAddText = text
                }
                intent.let {
                    var startText: Int
                    // If reading the extra throws, the error is reported through EnsureManager and
                    // treated as 0.
                    try {
                        startText = it.getIntExtra("init_preview_add_drawable_start", 0)
                    } catch (error: Throwable) {
                        startText = 0
                        EnsureManager.ensureNotReachHere(error)
                    }
                    // 0 means "not supplied", so initPreviewAddDrawable keeps its earlier value.
                    if (startText != 0) {
                        params.initPreviewAddDrawable = startText
                    }
                }
            }
        }
    }

    private fun parseListener() {
        galleryParams.let { params ->
            intent?.let { intent ->
                params.useCustomSelectDoneEnable =
                    intent.getBooleanExtra("use_custom_select_done_enable", false)
            }
            intent?.getStringExtra("gallery_listener_id")?.let { listenerId ->
                if (listenerId.isNotEmpty()) {
                    try {
                        val listener = GalleryListenerManager.getListener(listenerId)
                        // A missing listener is thrown as ClassCastException so the catch below
                        // logs it. galleryListener and mediaSelector then keep their previous
                        // values.
                        listener ?: throw ClassCastException("$listenerId can not found in GalleryListenerManager")
                        params.galleryListener = listener
                        // The media selector comes from the listener just assigned.
                        params.mediaSelector = params.galleryListener?.getMediaSelector()
                    } catch (error: ClassCastException) {
                        BLog.e("MainGalleryParamsParser", "invoke galleryListener fail, err: $error")
                    }
                }
            }
        }
    }

    private fun parseFilterParams() {
        galleryParams.let { params ->
            val mediaTypes: List<MediaPageTypeInfo>? = if (intent?.hasExtra("show_media_page_type") == true) {
                // Both lists are cleared before parsing, so an unreadable array leaves them empty
                // instead of keeping old entries.
                params.pageTypeIds.clear()
                params.pageTypeInfos.clear()
                try {
                    // On API 33 and above the typed overload is used. On older releases,
                    // filterIsInstance drops any element that is not a MediaPageTypeInfo.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent?.getParcelableArrayExtra("show_media_page_type", MediaPageTypeInfo::class.java)
                            ?.filterNotNull()
                    } else {
                        intent?.getParcelableArrayExtra("show_media_page_type")?.filterIsInstance<MediaPageTypeInfo>()
                    }
                } catch (error: Throwable) {
                    GalleryLog.logError("MainGalleryParamsParser", "parseDataFilter error", error)
                    null
                }
            } else {
                // The cloud and enterprise material flags are read only when no page-type array is
                // supplied.
                params.showCloudMaterial = intent?.getBooleanExtra("show_cloud_material", false) ?: false
                params.showEnterpriseMaterial = intent?.getBooleanExtra("show_enterprise_material", false) ?: false
                null
            }
            if (mediaTypes != null) {
                // Each entry is appended to both lists, so pageTypeIds[i] always equals
                // pageTypeInfos[i].type for the entries added here.
                for (info in mediaTypes) {
                    params.pageTypeInfos.add(info)
                    params.pageTypeIds.add(info.type)
                }
            }
            // This always overwrites mediaType, even when the intent is null.
            params.mediaType = intent?.getIntExtra("media_type", 65599) ?: 65599
            // Only the exact string "transition" changes componentType; any other value leaves it
            // as it was.
            if (intent?.getStringExtra("component") == "transition") {
                params.componentType = 2
            }
            if (intent?.hasExtra("only_show_exist") == true) {
                params.onlyShowExist = intent?.getBooleanExtra("only_show_exist", true) ?: true
            }
            intent?.let { params.imageMaxSize = it.getIntExtra("gallery_image_max_size", 0) }
            intent?.let { params.videoMaxSize = it.getIntExtra("gallery_video_max_size", 0) }
            intent?.getStringExtra("image_disable_tips")?.let { tips ->
                params.imageDisableTips = tips
            }
            intent?.getStringExtra("video_disable_tips")?.let { tips ->
                params.videoDisableTips = tips
            }
            intent?.getStringExtra("hdr_disable_tips")?.let { tips ->
                params.hdrDisableTips = tips
            }
            val disableTips = intent?.getStringExtra("disable_tips")
            // A missing or empty "disable_tips" falls back to the string resource read through
            // getString.
            if (disableTips.isNullOrEmpty()) {
                params.disableTips = getString(2130904978)
            } else {
                params.disableTips = disableTips
            }
            intent?.let { params.filterHdr = it.getBooleanExtra("filter_hdr", false) }
            // The image duration defaults to 3000 when the key is absent.
            intent?.let { params.imageDuration = it.getLongExtra("image_duration", 3000) }
            intent?.let {
                params.materialLimitMaxDuration =
                    it.getLongExtra("gallery_material_limit_max_duration", 9223372036854775807L)
            }
            intent?.let {
                params.materialLimitMinDuration =
                    it.getLongExtra("gallery_material_limit_min_duration", -1L)
            }
        }
    }

    private fun parseBasicParams() {
        galleryParams.let { params ->
            intent?.let { params.mediaType = it.getIntExtra("media_type", 63) }
            intent?.let { params.tabEnableColorResId = it.getIntExtra("key_tab_enable_color_res_id", 0) }
            intent?.getStringExtra("show_live_photo")?.let { show ->
                params.showLivePhoto = show == "1"
            }
            intent?.let { params.showLiveIgnoreTimeLimit = it.getBooleanExtra("key_show_live_ignore_time_limit", false) }
            intent?.getStringExtra("key_tab_disable_toast")?.let { toast ->
                params.tabDisableToast = toast
            }
            // This is inverted and defaults to true, so a non-null intent without
            // "gallery_is_multi" sets showTabs to false.
            intent?.let { params.showTabs = !it.getBooleanExtra("gallery_is_multi", true) }
            intent?.let { params.multiSearch = it.getBooleanExtra("gallery_is_multi_search", false) }
            intent?.let { params.repeatSelect = it.getBooleanExtra("key_gallery_is_repeat_select", false) }
            intent?.let { params.canBeUnselectedWhenUnable = it.getBooleanExtra("key_gallery_can_be_unselected_when_unable", false) }
            // Missing keys, or a null intent, give "new" and "" here, and "home" and "edit" below.
            params.enterFrom = intent?.getStringExtra("enter_from") ?: "new"
            params.pageFrom = intent?.getStringExtra("page_from") ?: ""
            intent?.let { params.previewFrom = it.getIntExtra("key_preview_from", 0) }
            (intent?.getSerializableExtra("gallery_extra_report_params") as? Map<String, Any?>)?.let { reportParams ->
                params.galleryExtraReportParams = reportParams
            }
            params.requestScene = intent?.getStringExtra("request_scene") ?: "home"
            val editType = intent?.getStringExtra("edit_type") ?: "edit"
            params.editType = editType
            intent?.getStringExtra("tab_name")?.let { tabName ->
                params.tabName = tabName
            }
            intent?.getStringExtra("secondary_entrance")?.let { type ->
                params.secondaryEntrance = type
            }
            // "scene", when present, replaces the "request_scene" value set just above.
            intent?.getStringExtra("scene")?.let { scene ->
                params.requestScene = scene
            }
            intent?.let { params.albumNeedPreviewPaddingTop = it.getBooleanExtra("key_album_need_preview_padding_top", true) }
            intent?.let { intent ->
                val i2i = intent.getIntExtra("is_from_i2i", -1)
                if (i2i != -1) {
                    params.fromI2i = i2i
                }
            }
        }
    }

    /**
     * Both properties are declared without initializers and receive the constructor arguments
     * here, before parse() can be called.
     */
    init {
        this.galleryParams = params
        this.intent = intent
    }
}
