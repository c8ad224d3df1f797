/*
 * Holds the Libra settings from the startup reply: an AB config and a credit perception config,
 * both nullable. Equality, hashing and the text form are written out by hand and use both fields.
 */
package com.bytedance.dreamina.businessapi.model

import com.google.gson.annotations.SerializedName

/**
 * Startup返回的Libra配置，包含AB配置和Pippit积分配置
 */
data class StartupLibraConfig(
  @SerializedName("ab_config")
  /**
   * 服务端AB配置
   */
  val abConfig: ABConfig? = null,
  @SerializedName("pippit_credit_perception_config")
  /**
   * 服务端返回的积分配置
   */
  val creditPerceptionConfig: PippitCreditPerceptionConfig? = null,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StartupLibraConfig) return false
    if (abConfig != other.abConfig) return false
    if (creditPerceptionConfig != other.creditPerceptionConfig) return false
    return true
  }

  override fun hashCode(): Int {
    // A null field counts as 0, so an instance with both fields null hashes to 0 and equals any
    // other all-null instance.
    var result = abConfig?.hashCode() ?: 0
    result = 31 * result + (creditPerceptionConfig?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "StartupLibraConfig(abConfig=$abConfig, creditPerceptionConfig=$creditPerceptionConfig)"
  }
}
