/*
 * Sends an "export_status" tracking event each time it is invoked with a status and optional extra
 * JSON. It copies every params entry into a JSON object, then adds subscription type, status, item
 * type, an optional composite video id and elapsed time. It fills defaults for entrance, item info
 * and tab name, and runs the result through the identity normalizer before reporting. startTime is
 * shared by reference with the caller (ShareDownloadStatusListener writes it in onStart), so the
 * reported time depends on that write happening first.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.report.pippit.ArtifactTrackingIdentityNormalizer
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.report.pippit.getUserSubscribeType
import com.bytedance.dreamina.utils.struct.json
import com.mimenix.core.ext.merge
import com.mimenix.core.ext.putAll
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ug_share.data.ShareItemInfoType
import java.util.HashMap
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Implementing Function2 lets an instance be passed directly wherever a (status, extra) -> Unit
 * callback is expected, such as ShareDownloadStatusListener.statusCallback.
 */
class ExportStatusReporter(
    private val params: HashMap<String, String>,
    private val itemType: ShareItemInfoType,
    private val startTime: Ref.LongRef
) : Function2<String, JSONObject?, Unit> {
    override fun invoke(status: String, extra: JSONObject?) {
        // Missing ids become empty strings, which only serves to disable the export_video_id
        // branch below.
        val generateId = params["generate_id"] ?: ""
        val generateItemId = params["generate_item_id"] ?: ""
        ReportManagerWrapper.reportEventWithJson(
            "export_status",
            ArtifactTrackingIdentityNormalizer.normalizeParams(
                json {
                    putAll(this, params)
                    // template_info, holding an empty template_id, is added only when
                    // is_first_publish is exactly "1"; any other value or absence skips it.
                    val isFirstPublish = params["is_first_publish"] == "1"
                    if (isFirstPublish) {
                        this.put("template_info", JSONObject().apply {
                            this.put( "template_id","")
                        })
                    }
                    this.put("user_subscribe_type", getUserSubscribeType());
                    this.put("status", status)
                    this.put("export_item_type", itemType.type)

                    // Added only for video items with both ids non-empty, e.g. generateId "g1",
                    // generateItemId "i2" gives "g1_i2_<now in ms>", so each invocation yields a
                    // distinct id.
                    if (itemType.type == "video"
                        && generateId.isNotEmpty()
                        && generateItemId.isNotEmpty()
                    ) {
                        put(
                            "export_video_id",
                            "${generateId}_${generateItemId}_${System.currentTimeMillis()}"
                        )
                    }

                    // Fill from params when missing or not a non-empty string
                    if (!has("entrance_from") || (this["entrance_from"] as? String).isNullOrEmpty()) {
                        // Because params were already copied in, this only triggers when params
                        // lacks the key or holds an empty value; "other" is used only when the key
                        // is absent, an empty value is written back as empty.
                        put("entrance_from", params["entrance_from"]?:"other")
                    }

                    // Same rule as entrance_from, with an empty string as the fallback.
                    if (!has("item_info") || (this["item_info"] as? String).isNullOrEmpty()) {
                        put("item_info", params["item_info"]?:"")
                    }

                    // Elapsed time since download start; zero for the initial statuses
                    put(
                        "time",
                        if (startTime.element <= 0L || status == "start" || status == "create") {
                            0L
                        } else {
                            // Example: startTime 1000 and now 4500 gives time 3500 ms.
                            System.currentTimeMillis() - startTime.element
                        }
                    )
                    // Merged after the computed fields and before the tab_name check, so a
                    // tab_name arriving through extra is seen by that check.
                    extra?.let {
                        merge(it)
                    }
                    if (!has("tab_name") || (this["tab_name"] as? String).isNullOrEmpty()) {
                        // Only consulted when no non-empty tab_name came from params or extra;
                        // takes the first registered IReporterCommonParamsControl.
                        put("tab_name", (Broker.get().with(
                            IReporterCommonParamsControl::class.java
                        ).first() as IReporterCommonParamsControl).getTabName())
                    }

                },
                null
            )
        );
    }
}
