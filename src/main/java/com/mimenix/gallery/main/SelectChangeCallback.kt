/*
 * On a selection change, skips two edit types, reads the checkbox from hqMaterialCallback on the
 * main thread, and pre-checks media data for transfer, with a missing box counting as unchecked.
 */
package com.mimenix.gallery.main

import android.widget.CheckBox
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.local.MediaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun selectChangeCallback(fragment: BaseMainMediaFragment, data: GalleryData) {
    if (fragment.editType == "type_multi_search" || fragment.editType == "business_edit") {
        return
    }
    val cb: CheckBox? = withContext(Dispatchers.Main) {
        hqMaterialCallback(fragment)
    }
    if (data is MediaData) {
        fragment.transMediaWrapper.preCheckNeedToTransMediaData(data, cb?.isChecked == true)
    }
}
