/*
 * Pulls originMaterialInfo out of a video's LvMetaInfo JSON on the IO dispatcher and asks the view
 * model to request anchor info with it. A blank path still triggers a request, with null.
 */
package com.mimenix.ug_picker.activity.choose

import com.mimenix.ug_picker.impl.UGPickerManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun requestTieAnchorInfo(path: String?, model: ChoosePickAnchorViewModel) {
    if (path.isNullOrBlank()) {
        model.requestTieAnchorInfoFromNet(null)
        return
    }
    val originMaterialInfo = withContext(Dispatchers.IO) {
        UGPickerManager.config?.videoMetadata?.invoke(path)?.get("LvMetaInfo")?.let {
            // Malformed metadata yields no origin material info
            runCatching {
                JSONObject(it).optJSONObject("data")?.optString("originMaterialInfo")
            }.getOrNull()
        }
    }
    // Missing config, metadata or field ends here without any request, unlike a blank path, which
    // requests with null.
    if (originMaterialInfo.isNullOrBlank()) {
        return
    }
    model.requestTieAnchorInfoFromNet(originMaterialInfo)
}
