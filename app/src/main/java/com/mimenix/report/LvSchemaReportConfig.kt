/*
 * Gson-mapped holder for the report_config JSON list, kept as untyped elements.
 */
package com.mimenix.report

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class LvSchemaReportConfig(
    @SerializedName("report_config")
    var reportConfig: List<Any>? = null,
): IConfig<LvSchemaReportConfig>
