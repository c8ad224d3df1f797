/*
 * Carries three nullable ToolDesp lists and one DramaSugGroupInfo, each read by Gson from the
 * snake_case key in its SerializedName.
 */
package com.bytedance.ralmedor.protocol.model.common.remixtools.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetDramaSugInfoResp(
    @SerializedName("drama_sug_links")
    val dramaSugList: List<ToolDesp>? = null,
    @SerializedName("drama_summary_links")
    val dramaSummaryList: List<ToolDesp>? = null,
    @SerializedName("drama_ending_hook_links")
    val dramaEndingHookList: List<ToolDesp>? = null,
    @SerializedName("drama_sug_group")
    val dramaSugGroup: DramaSugGroupInfo? = null,
) : Serializable {

    /**
     * Prints only the class name and hides the list contents.
     */
    override fun toString(): String = javaClass.name
}
