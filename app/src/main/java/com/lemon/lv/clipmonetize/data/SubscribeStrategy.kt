/*
 * Serializable subscription strategy that derives a VipState from the roles of its subscribe
 * limits.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When user_benefit_info is absent from the input, userBenefitInfo defaults to null.
 */
@Serializable
data class SubscribeStrategy constructor(
  val priority: Int ,
  @SerialName("subscribe_limits") val subscribeLimits : List<SubscribeLimit>,
  @SerialName("user_benefit_info") val userBenefitInfo: UserBenefitInfo? = null,
){

  /**
   * 根据各订阅限制的角色得出会员状态
   */
    fun featureLevel() : VipState{
      // Roles keep list order and duplicates, and an empty limit list passes an empty role list.
      return subscribeLimits.map { subscribeInfo -> subscribeInfo.role}.vipState()
    }
}
