/*
 * Records the total size of the all-media folder key under "new_size" in the given JSON object,
 * replacing any earlier value.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.api.local.repo.model.FolderKey
import org.json.JSONObject

/** 将全部的数量写入 new_size */
internal object LocalMediaRepositoryV2NewSizeWriter : (JSONObject) -> Unit {

    override fun invoke(jsonObject: JSONObject) {
        jsonObject.put("new_size", FolderKey.all.totalSize)
    }
}
