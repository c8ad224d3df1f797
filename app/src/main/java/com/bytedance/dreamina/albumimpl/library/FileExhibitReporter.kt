/*
 * Analytics event asset_file_exhibit that carries only an action, serialized under its Gson name,
 * and is checked by a BooleanVerifier on its event.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

internal data class FileExhibitReporter(@SerializedName("action") private var action: String) : Reportable("asset_file_exhibit") {
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(this.event))
}
