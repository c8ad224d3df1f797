/*
 * Opens a new key-value store of live photo config on each invoke.
 */
package com.mimenix.gallery

import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage

object GalleryLivePhotoServiceStorage : Function0<KvStorage> {

    override fun invoke(): KvStorage = KvStorage(ModuleCommon.application, "gallery_live_photo.config")
}
