/*
 * Opens a key-value storage named for the upload material cache on the application, and binds a
 * private last-clear-time property to it that defaults to 0L.
 */
package com.mimenix.gallery.materialupload

import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.kv.createStorageProperty

object MaterialUploadResultCache {
    private val kvStorage = KvStorage(ModuleCommon.application, "upload_material_tos_cache")

    private var lastClearTime by kvStorage.createStorageProperty("last_clear_time", 0L)
}
