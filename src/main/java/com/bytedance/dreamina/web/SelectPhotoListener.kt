/*
 * Receives picks from the media picker and answers a web bridge call. Collected file paths go to
 * JSBUtils.getBase64Images, and its array fills the caller's JSON object, which is then dispatched
 * through the JsBridgeImpl on the main dispatcher. Cancel, start and progress just defer to the
 * interface defaults.
 */
package com.bytedance.dreamina.web

import com.bytedance.dreamina.ui.mediapicker.MediaPickListener
import com.bytedance.dreamina.ui.mediapicker.SystemGalleryMedia
import com.bytedance.sdk.bridge.model.IBridgeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class SelectPhotoListener(
    val maxCount: Int,
    val json: JSONObject,
    val impl: WebActivity.JsBridgeImpl,
    val context: IBridgeContext
) : MediaPickListener {

    override fun onCancel() {
        super.onCancel()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onProgress(progress: Long) {
        super.onProgress(progress)
    }

    override fun onMediaSelected(items: List<SystemGalleryMedia>) {
        // An empty selection returns without dispatching anything, so the page gets no reply.
        if (items.isEmpty()) {
            return
        }

        val list = ArrayList<String>()
        items.forEach {
            // Items with a null path are skipped.
            it.path?.let { it1 -> list.add(it1) }
        }

        CoroutineScope(Dispatchers.Main).launch {
            val array: JSONArray = JSBUtils.getBase64Images(list, maxCount)

            var code = 0
            // When no image comes back, msg is "failed" and code stays 0. Otherwise the array goes
            // under "data" and code is 1.
            if (array.length() == 0) {
                json.put("msg", "failed")
            } else {
                json.put("data", array)
                json.put("msg", "success")
                code = 1
            }
            json.put("code", code)
            impl.dispatchResult(context, json)
        }
    }
}
