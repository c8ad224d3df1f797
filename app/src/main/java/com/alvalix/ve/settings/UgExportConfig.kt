/*
 * Gson-mapped export settings with a single flag, true by default, which isToolsExportEnabled
 * reads.
 */
package com.alvalix.ve.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class UgExportConfig(
    @SerializedName("tools_export_with_capability_name")
    val toolsExportWithCapabilityName: Boolean = true
) : IConfig<UgExportConfig>
