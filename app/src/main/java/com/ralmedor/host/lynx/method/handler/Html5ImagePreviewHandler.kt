/*
 * Opens a preview screen for an HTML5 image from a bridge call. It reads the "materials" array and
 * builds producer images from it, then stores the result in the shared ProducerDataSource. It
 * launches Html5ImagePreviewActivity with the first image's HTML URL and download URL. The
 * callback gets a failure reply for a missing activity, missing materials, a missing htmlUrl or
 * any thrown exception.
 */
package com.ralmedor.host.lynx.method.handler

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.htmlimage.Html5ImagePreviewActivity
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.dreamina.utils.struct.json
import com.ralmedor.host.lynx.method.ext.buildProducerImages
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import java.lang.ref.WeakReference

/**
 * 打开 HTML5 图片预览页面的处理器
 *
 * params 需包含 "materials" 数组
 */
class Html5ImagePreviewHandler(
    activity: WeakReference<FragmentActivity>,
    producerDataSource: ProducerDataSource
) {

    /**
     * Held weakly so the handler does not keep the activity alive, and resolved again on each
     * call.
     */
    private var activityRef: WeakReference<FragmentActivity> = activity
    private var producerDataSource: ProducerDataSource = producerDataSource

    fun openHtml5ImagePreview(params: ReadableMap, callback: Callback) {
        val activity = activityRef.get()
        if (activity == null) {
            BaseMethod.finishWithFailure(callback, msg = "activity is null")
            BLog.w("CommonMethods", "openHtml5ImagePreview: activity is null")
            return
        }

        // runCatching is inline, so the early returns below leave the whole method and skip
        // onFailure; only thrown exceptions reach it.
        runCatching {
            val materials = params.getArray("materials")
            if (materials == null) {
                BaseMethod.finishWithFailure(callback, msg = "materials is required")
                BLog.w("CommonMethods", "openMaterialPreview: materials is null")
                return
            }

            val (_, producerImage) = buildProducerImages(materials, params, true)
            // The data source is updated before the htmlUrl check, so it keeps the new images even
            // when the call then fails for a missing htmlUrl.
            producerDataSource.updateProducerImage(producerImage)

            // Only the first image of the first item is used; empty lists or a first image that is
            // not an AgentImageInfo give null and fail below.
            val url = producerImage
                .items.firstOrNull()?.images?.firstOrNull() as? AgentImageInfo

            val htmlUrl = url?.htmlUrl
            if (url == null || htmlUrl == null) {
                showToast("htmlUrl is required")
                BaseMethod.finishWithFailure(callback, msg = "htmlUrl is required")
                BLog.w("CommonMethods", "openHtml5ImagePreview: htmlUrl is null")
                return
            }

            val img = url.downloadUrl

            val intent = Intent(activity, Html5ImagePreviewActivity::class.java)
            intent.putExtra("html_url", htmlUrl)
            intent.putExtra("image_url", img)
            activity.startActivity(intent)
            BaseMethod.finishWithSuccess(callback, json {
                put("status", "success")
            })
        }.onFailure { throwable ->
            BaseMethod.finishWithFailure(callback, msg = "openHtml5ImagePreview failed, $throwable")
            BLog.w("CommonMethods", "openHtml5ImagePreview: openHtml5ImagePreview failed, $throwable")
        }
    }
}
