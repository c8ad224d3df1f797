/*
 * Holds Gson-filled parameter settings: nullable dimension configs, a default combination that
 * maps string keys to string values, and available combinations kept as untyped Any elements that
 * readers must cast.
 */
package com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClientParameterConfig (
    // 是否需要可用参数组合
    @SerializedName("need_available_combinations")
    val needAvailableCombinations: Boolean? = null,
    // 动态参数维度列表
    @SerializedName("dimensions")
    val dimensions: List<ClientDimensionConfig>? = null,
    // 默认参数组合
    @SerializedName("default_combination")
    val defaultCombination: Map<String, String>? = null,
    // 可用参数组合列表
    @SerializedName("available_combinations")
    val availableCombinations: List<Any>? = null
): Serializable {
    /**
     * Prints only the class name and hides the field values.
     */
    override fun toString(): String = javaClass.name
}
