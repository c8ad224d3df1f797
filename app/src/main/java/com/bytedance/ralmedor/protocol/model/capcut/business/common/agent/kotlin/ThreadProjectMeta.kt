/*
 * Carries the project metadata nested under Thread.projectMeta: cover asset ID and source, plus
 * the running credit cost and return totals, each null when absent.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ThreadProjectMeta(
    @SerializedName("cover_asset_id")
    val coverAssetID: String? = null, // 封面图素材ID
    @SerializedName("cover_source")
    val coverSource: Int? = null, // 封面来源
    @SerializedName("credit_cost_total")
    val creditCostTotal: Long? = null, // 累计用量
    @SerializedName("credit_return_total")
    val creditReturnTotal: Long? = null, // 累计返还
) : Serializable {
    override fun toString(): String = javaClass.name
}
