/*
 * Declares the user API endpoints as contract values. Each one binds a route path and HTTP method
 * to the request class that is sent and the response class that is read back. Nothing here sends a
 * request; these values are only built and held. All six use POST, and all six paths share the
 * /api/biz/v1/user/ prefix.
 */
package com.bytedance.ralmedor.protocol.model.api.user.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.MGetDeviceSettingsRequest
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.MGetDeviceSettingsResponse
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.MGetUserSettingsRequest
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.MGetUserSettingsResponse
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.UpdateDeviceSettingsRequest
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.UpdateDeviceSettingsResponse
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.UpdateUserSettingsRequest
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.UpdateUserSettingsResponse
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.UserColdStartActivateRequest
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.UserColdStartActivateResponse
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.UserLaunchDiversionDecisionRequest
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.UserLaunchDiversionDecisionResponse

/**
 * Being a Kotlin object, its contracts are created once, when the object is first accessed, and
 * are shared by every caller.
 */
object UserService {
  /**
   * The path holds no scheme or host, only the route below the server's base address.
   */
  val mGetDeviceSettingsContract: Contract<MGetDeviceSettingsRequest, MGetDeviceSettingsResponse> = Contract("/api/biz/v1/user/mget_device_setting",
      "POST", MGetDeviceSettingsRequest::class, MGetDeviceSettingsResponse::class)

  val mGetUserSettingsContract: Contract<MGetUserSettingsRequest, MGetUserSettingsResponse> = Contract("/api/biz/v1/user/mget_user_setting",
      "POST", MGetUserSettingsRequest::class, MGetUserSettingsResponse::class)

  val updateDeviceSettingsContract: Contract<UpdateDeviceSettingsRequest, UpdateDeviceSettingsResponse> = Contract("/api/biz/v1/user/update_device_setting",
      "POST", UpdateDeviceSettingsRequest::class, UpdateDeviceSettingsResponse::class)

  /**
   * Property names do not match their path segments, for example updateUserSettingsContract and
   * update_user_setting, so trace a server route by searching for its path string.
   */
  val updateUserSettingsContract: Contract<UpdateUserSettingsRequest, UpdateUserSettingsResponse> = Contract("/api/biz/v1/user/update_user_setting",
      "POST", UpdateUserSettingsRequest::class, UpdateUserSettingsResponse::class)

  val coldStartActivateContract: Contract<UserColdStartActivateRequest, UserColdStartActivateResponse> = Contract("/api/biz/v1/user/cold_start_activate",
      "POST", UserColdStartActivateRequest::class, UserColdStartActivateResponse::class)

  /**
   * Both classes paired here override toString to return only the class name, so logging the
   * request or the response shows no field values.
   */
  val launchDiversionDecisionContract: Contract<UserLaunchDiversionDecisionRequest, UserLaunchDiversionDecisionResponse> = Contract("/api/biz/v1/user/launch_diversion_decision",
      "POST", UserLaunchDiversionDecisionRequest::class,
      UserLaunchDiversionDecisionResponse::class)
}
