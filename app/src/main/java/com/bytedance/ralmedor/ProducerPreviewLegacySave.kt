/*
 * Starts an export of a producer's preview through the edit API, tagged "generate_item_preview".
 * It forwards the title, render task, session, report object, inspiration info and report
 * parameters, and uses an empty title and null values when there is no producer.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.dreamina.utils.struct.toJsonObject
import com.ralmedor.editapi.IEditApi
import org.json.JSONObject

internal fun generateItemPreview(activity: FragmentActivity, editorApi: IEditApi, producer: Producer?, sessionId: Int) {
    // 从产物的扩展信息中取出 "report" 对象，解析失败时视为没有
    val report = producer?.videoExtra?.let { extra ->
        runCatching { JSONObject(extra).optJSONObject("report") }.getOrNull()
    }
    editorApi.doExport(
        activity,
        producer?.title ?: "",
        "generate_item_preview",
        producer?.renderTaskId,
        sessionId,
        report,
        producer?.ugcInspirationInfo?.toString(),
        producer?.reportParams?.toJsonObject()
    )
}
