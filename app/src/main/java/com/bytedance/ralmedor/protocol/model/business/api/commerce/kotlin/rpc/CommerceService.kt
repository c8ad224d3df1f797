/*
 * Exposes one fixed request contract for fetching commerce authorization info, pairing a POST to a
 * fixed path with its request and response model classes.
 */
package com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoRequest
import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoResponse
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 *
 * auth contract
 */
object CommerceService {
  /**
   * Created once with the object, so every getContract call returns this same instance.
   */
  private val contract: Contract<GetCommerceAuthInfoRequest, GetCommerceAuthInfoResponse> =
      Contract(
  			"/api/biz/v1/commerce/get_commerce_auth_info",
  			"POST",
  			GetCommerceAuthInfoRequest::class,
  			GetCommerceAuthInfoResponse::class
  		)
  // PatchedByRobust
  @JvmField
  public var changeQuickRedirect: ChangeQuickRedirect? = null

  public fun getContract() = contract
}
