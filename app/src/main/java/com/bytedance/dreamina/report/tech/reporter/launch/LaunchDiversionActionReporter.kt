/*
 * Carries one launch diversion action as three Gson-keyed fields, tied to a launch by launch_id
 * and to a gate level, and passes launch_diversion_action to Reportable.
 */
package com.bytedance.dreamina.report.tech.reporter.launch

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class LaunchDiversionActionReporter(
    @SerializedName("launch_id") private var launchId: String,
    @SerializedName("action") private var action: String,
    @SerializedName("gate_level") private var gateLevel: Int
) : Reportable("launch_diversion_action") {
    companion object
}
