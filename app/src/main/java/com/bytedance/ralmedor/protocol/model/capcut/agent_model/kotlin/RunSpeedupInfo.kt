/*
 * Gson model whose SerializedName keys map PascalCase JSON fields; any field missing from the
 * payload stays null.
 */
package com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RunSpeedupInfo(
    @SerializedName("SpeedUpRunStatus")
    val speedUpRunStatus: String? = null,
    @SerializedName("SubmitID")
    val submitID: String? = null,
    @SerializedName("UsedQuota")
    val usedQuota: Int? = null,
    @SerializedName("HistoryID")
    val historyID: String? = null
) : Serializable {
    /**
     * Prints only the class name instead of the generated field dump.
     */
    override fun toString(): String = javaClass.name
}
