/*
 * Fills the image object for ReportEventJsonBlock. For Download events only, it writes status, an
 * optional export_item_type, errorMessage and an optional time. It also stores the resolved status
 * and item type in the shared refs as a side effect. The picture id, extra and timestamp are
 * written for every event.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.ImageProducerEvent
import com.bytedance.ralmedor.viewmodel.ImageReportEventType
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/** [ReportEventJsonBlock] 中 image 字段的 json 构建 */
internal class ReportImageJsonBlock(
    private val event: ImageProducerEvent.ReportEvent,
    private val statusRef: Ref.ObjectRef<String?>,
    private val statusOverride: String?,
    private val itemTypeRef: Ref.ObjectRef<String?>,
    private val errorOverride: String?
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        val eType = event.type
        if (eType is ImageReportEventType.Download) {
            // A non-null statusOverride takes priority over the download's own status;
            // errorOverride works the same way for errorMessage.
            statusRef.element = statusOverride ?: eType.downloadParams.a()
            itemTypeRef.element = event.type.params.f()
            event.type.params.g()?.let { if (it.isNotEmpty()) json.put("export_item_type", it) }
            json.put("status", statusRef.element)
            json.put("errorMessage", errorOverride ?: eType.downloadParams.c())
            eType.downloadParams.d()?.let { json.put("time", it) }
        }
        json.put("pictureId", event.type.params.d())
        json.put("extra", event.type.params.c())
        json.put("timeStamp", event.type.params.e())
    }
}
