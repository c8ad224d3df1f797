/*
 * Adapts a status-and-JSON callback into the three-argument reporter: it stamps the channel, plus
 * the item type and page source when present, into the JSON, then adds the report type derived
 * from the export type.
 */
package com.bytedance.ralmedor.delegate

import com.ralmedor.editapi.export.ExportType
import com.ralmedor.editapi.export.getReportType
import org.json.JSONObject

class DownloadReporterAction(
    private val fromChannel: String,
    private val exportItemType: String?,
    private val pageFrom: String?,
    private val reporter: (String, JSONObject?, String) -> Unit,
    private val exportType: ExportType,
) : (String, JSONObject?) -> Unit {

    override fun invoke(status: String, mediaData: JSONObject?) {
        // With null JSON nothing is stamped, but the reporter still runs with null.
        mediaData?.put("from_channel", fromChannel)
        // Only an empty item type is skipped; page source below also drops whitespace-only values.
        exportItemType?.takeIf { it.isNotEmpty() }?.let { type ->
            mediaData?.put("export_item_type", type)
        }
        pageFrom?.takeIf { it.isNotBlank() }?.let { mediaData?.put("page_from", it) }
        reporter.invoke(status, mediaData, getReportType(exportType))
    }
}
