/*
 * Routes an open-preview call by the type of the first map entry in the materials array. HTML5
 * goes to the HTML5 image preview handler, and DRAFT_VIDEO goes to the video editor handler.
 * Anything else falls to openMaterialPreview, including a missing array or type.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.viewmodel.MaterialType
import com.ralmedor.host.lynx.method.handler.Html5ImagePreviewHandler
import com.ralmedor.host.lynx.method.handler.VideoEditorHandler
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog

internal class OpenPreviewLambda(
    private val map: ReadableMap,
    private val methods: CommonMethods,
    private val callback: Callback,
    private val handler: VideoEditorHandler
) : () -> Unit {
    override fun invoke() {
        // Non-map entries are skipped, so the first ReadableMap decides even when it is not at
        // index 0.
        val materialType = map.getArray("materials")
            ?.asArrayList()
            ?.firstNotNullOfOrNull { it as? ReadableMap }
            ?.getString("type")
        BLog.debug("CommonMethods", "openPreview materialType: $materialType")
        when {
            materialType == MaterialType.HTML5.value -> {
                Html5ImagePreviewHandler(
                    methods.activityRef,
                    methods.getProducerDataSource()
                ).openHtml5ImagePreview(map, callback)
            }

            materialType == MaterialType.DRAFT_VIDEO.value -> {
                handler.handleOpenDraftVideoPreview(map, callback)
            }

            else -> {
                methods.openMaterialPreview(map, callback)
            }
        }
    }
}
