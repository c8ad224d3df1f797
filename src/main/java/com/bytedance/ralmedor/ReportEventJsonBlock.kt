/*
 * Fills the top-level report JSON for a ReportEvent with the action name, ids, a nested image
 * object, extra data and an optional export picture id. The image object comes from
 * ReportImageJsonBlock. That block gets the same refs and overrides and writes the resolved status
 * and item type into statusRef and itemTypeRef, for the caller to read after building.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.ImageProducerEvent
import com.bytedance.ralmedor.viewmodel.ImageReportEventType
import com.bytedance.dreamina.utils.struct.buildJsonObject
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/** [ProducerFragment] 上报链中 event 为 [ImageProducerEvent.ReportEvent] 的 json 构建 */
internal class ReportEventJsonBlock(
    private val event: ImageProducerEvent.ReportEvent,
    private val statusRef: Ref.ObjectRef<String?>,
    private val statusOverride: String?,
    private val itemTypeRef: Ref.ObjectRef<String?>,
    private val errorOverride: String?
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("action", event.type.eventName)
        json.put("id", event.type.params.a())
        // The exportId key is written only for Download events.
        if (event.type is ImageReportEventType.Download) {
            json.put("exportId", (event.type as ImageReportEventType.Download).downloadParams.b())
        }
        val imageObj = buildJsonObject(
            ReportImageJsonBlock(event, statusRef, statusOverride, itemTypeRef, errorOverride)
        )
        json.put("image", imageObj)
        json.put("extra", event.type.params.b())
        // An empty value leaves out the export_picture_id key entirely.
        event.type.params.d().takeIf { it.isNotEmpty() }?.let { json.put("export_picture_id", it) }
    }
}
