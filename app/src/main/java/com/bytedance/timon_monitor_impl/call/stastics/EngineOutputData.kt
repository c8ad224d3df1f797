/*
 * Gson-serialized result of one rule-engine run: scene, a result code defaulting to 0, active
 * strategies and hit rules.
 */
package com.bytedance.timon_monitor_impl.call.stastics

import com.google.gson.annotations.SerializedName

data class EngineOutputData(
    @SerializedName("scene") val scene: String, // fuse/guard
    @SerializedName("code") val code: Int = 0, // 执行结果
    @SerializedName("strategies") val strategies: List<String>?, // 生效规则集合
    @SerializedName("hit_rules") var hitRules: List<EngineRuleModel>? // 命中规则集合
)
