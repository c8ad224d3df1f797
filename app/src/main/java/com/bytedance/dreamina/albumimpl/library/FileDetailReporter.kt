/*
 * Analytics event asset_file_detail that carries an action, a folder id and an optional
 * more_option, serialized under Gson field names, and is checked by a BooleanVerifier on its
 * event.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

internal data class FileDetailReporter(
    @SerializedName("action") private var action: String,
    @SerializedName("folder_id") private var folderId: String,
    @SerializedName("more_option") private var option: String?
) : Reportable("asset_file_detail") {
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(this.event))
}
