/*
 * Wraps four user-service RPCs, reads and updates of device and user settings, each taking a
 * protocol request and returning its response or null. Every method takes the matching contract
 * from UserService, sends the request with _request and unwraps the result with getOrNull, so
 * callers must handle a null response. getUserSettings and getDeviceSettings only delegate to the
 * m-prefixed reads. The object holds no state, so calls need no order.
 */
package com.bytedance.dreamina.storyimpl.creation.data

import com.bytedance.ralmedor.protocol.model.api.user.kotlin.MGetDeviceSettingsRequest
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.MGetDeviceSettingsResponse
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.MGetUserSettingsRequest
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.MGetUserSettingsResponse
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.UpdateDeviceSettingsRequest
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.UpdateDeviceSettingsResponse
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.UpdateUserSettingsRequest
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.UpdateUserSettingsResponse
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.rpc.UserService
import com.bytedance.ralmedor.utils._request

/**
 * 用户设置数据获取服务 负责通过 RPC 获取各种用户设置数据
 */
object UserSettingsDataFetchService {
  suspend fun mGetDeviceSettings(request: MGetDeviceSettingsRequest): MGetDeviceSettingsResponse? {
    val rpcContract = UserService.mGetDeviceSettingsContract
    val rpcResult = rpcContract._request(request)
    return rpcResult.getOrNull()
  }

  suspend fun mGetUserSettings(request: MGetUserSettingsRequest): MGetUserSettingsResponse? {
    val rpcContract = UserService.mGetUserSettingsContract
    val rpcResult = rpcContract._request(request)
    // A null here reaches UserSettingsDataParser.parseUserSettings, which throws
    // IllegalStateException for it.
    return rpcResult.getOrNull()
  }

  /**
   * Alias kept beside mGetUserSettings; both names reach the same RPC.
   */
  suspend fun getUserSettings(request: MGetUserSettingsRequest): MGetUserSettingsResponse? = mGetUserSettings(request)

  suspend fun getDeviceSettings(request: MGetDeviceSettingsRequest): MGetDeviceSettingsResponse? = mGetDeviceSettings(request)

  suspend fun updateDeviceSettings(request: UpdateDeviceSettingsRequest): UpdateDeviceSettingsResponse? {
    val rpcContract = UserService.updateDeviceSettingsContract
    val rpcResult = rpcContract._request(request)
    return rpcResult.getOrNull()
  }

  suspend fun updateUserSettings(request: UpdateUserSettingsRequest): UpdateUserSettingsResponse? {
    val rpcContract = UserService.updateUserSettingsContract
    val rpcResult = rpcContract._request(request)
    return rpcResult.getOrNull()
  }
}
