/*
 * Keeps the gallery's persistent flags and the last media check time in one key-value store named
 * gallery_config. Each value has a private storage delegate holding its key and default. Get and
 * set functions read and write the value by calling that delegate with its own property reference.
 * A few helpers derive answers from the guide flags.
 */
package com.mimenix.gallery.config

import android.content.Context
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.kv.createStorageProperty

object GalleyConfig {

    /**
     * This must stay above the delegates, because object properties initialize in declaration
     * order and each createStorageProperty call reads storage; the store is built from the
     * application context on the object's first access.
     */
    val storage = KvStorage(ModuleCommon.instance.getApplication() as Context, "gallery_config")
    /**
     * Defaults to 0 until setLastCheckMediaTime stores a time.
     */
    private val lastCheckMediaTime = storage.createStorageProperty("last_check_media_time", 0L)
    fun getLastCheckMediaTime() = lastCheckMediaTime.getValue(this, ::lastCheckMediaTime)

    /** Reads a stored value, so the store is loaded before the gallery first needs it. */
    fun load() {
        // Any member access first initializes the object, so this call also creates storage and
        // every delegate.
        getLastCheckMediaTime()
    }
    fun setLastCheckMediaTime(value: Long) = lastCheckMediaTime.setValue(this, ::lastCheckMediaTime, value)

    private val hadCheckFileCanRead = storage.createStorageProperty("had_check_file_can_read", false)
    fun getHadCheckFileCanRead() = hadCheckFileCanRead.getValue(this, ::hadCheckFileCanRead)
    fun setHadCheckFileCanRead(value: Boolean) = hadCheckFileCanRead.setValue(this, ::hadCheckFileCanRead, value)

    private val hasRetouchPicture = storage.createStorageProperty("has_retouch_picture", false)
    fun setHasRetouchPicture(value: Boolean) = hasRetouchPicture.setValue(this, ::hasRetouchPicture, value)
    fun getHasRetouchPicture() = hasRetouchPicture.getValue(this, ::hasRetouchPicture)

    /**
     * Defaults to true, so isRetouchGuideLimited becomes true only after false is stored here.
     */
    private val showRetouchGuide = storage.createStorageProperty("show_retouch_guide", true)
    fun getShowRetouchGuide() = showRetouchGuide.getValue(this, ::showRetouchGuide)
    fun setShowRetouchGuide(value: Boolean) = showRetouchGuide.setValue(this, ::showRetouchGuide, value)

    /**
     * Defaults to true, so the album tip shows until false is stored.
     */
    private val showRetouchGuideBar = storage.createStorageProperty("show_retouch_guide_bar", true)
    fun getShowRetouchGuideBar() = showRetouchGuideBar.getValue(this, ::showRetouchGuideBar)
    fun setShowRetouchGuideBar(value: Boolean) = showRetouchGuideBar.setValue(this, ::showRetouchGuideBar, value)

    /** The album tip shares the guide-bar flag that dismissing it clears (AlbumTipDismissAction). */
    fun isAlbumTipEnabled() = getShowRetouchGuideBar() != false

    /** Once the retouch guide has been shown it is not shown again. */
    fun isRetouchGuideLimited() = getShowRetouchGuide() == false

    private val showMaterialWarehouseGuide = storage.createStorageProperty("show_material_warehouse_guide", true)
    fun getShowMaterialWarehouseGuide() = showMaterialWarehouseGuide.getValue(this, ::showMaterialWarehouseGuide)

    private val showCloudHeaderTips = storage.createStorageProperty("show_cloud_header_tips", true)
    fun getShowCloudHeaderTips() = showCloudHeaderTips.getValue(this, ::showCloudHeaderTips)
    fun setShowCloudHeaderTips(value: Boolean) = showCloudHeaderTips.setValue(this, ::showCloudHeaderTips, value)
}
