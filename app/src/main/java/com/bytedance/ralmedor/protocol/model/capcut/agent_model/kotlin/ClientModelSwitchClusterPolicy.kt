/*
 * Gson fills these nullable fields from JSON. The rule map's values are typed as Any, so readers
 * must cast them, and toString hides the field values.
 */
package com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClientModelSwitchClusterPolicy (
    @SerializedName("locked_toast")
    val lockedToast: String? = null,
    @SerializedName("rules_by_source_cluster_key")
    val rulesBySourceClusterKey: Map<String, Any>? = null
): Serializable {
    override fun toString(): String = javaClass.name
}
