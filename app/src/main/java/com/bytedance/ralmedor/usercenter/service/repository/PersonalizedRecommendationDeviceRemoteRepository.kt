/*
 * Reads and writes a device's personalized recommendation switch on the server by device id. Reads
 * send a multi-get settings request and take the switch from the first returned setting, while
 * writes send an update that carries the new value. A blank id makes reads return null but makes
 * writes throw IllegalArgumentException.
 */
package com.bytedance.ralmedor.usercenter.service.repository

import com.bytedance.ralmedor.protocol.model.api.user.kotlin.MGetDeviceSettingsRequest
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.UpdateDeviceSettingsRequest
import com.bytedance.ralmedor.protocol.model.pippit.core.user.kotlin.DeviceSetting
import com.bytedance.dreamina.storyimpl.creation.data.UserSettingsDataFetchService
import com.mimenix.log.BLog

/**
 *  个性化内容推荐设备远端仓储
 *  通过 MGet/UpdateDeviceSettings 按 did 读写设备设置
 */
class PersonalizedRecommendationDeviceRemoteRepository {

  private companion object {
    private const val TAG = "PersonalizedRecommendationDeviceRemoteRepository"
  }

  /**
   *  读取设备个性化内容推荐开关，did 为空时返回 null
   */
  suspend fun fetchByDid(did: String): Boolean? {
    if (did.isBlank()) {
      BLog.e(TAG, "读取个性化内容推荐设备远端仓储失败，did 为空")
      return null
    }
    val request = MGetDeviceSettingsRequest(deviceId = did)
    val response = UserSettingsDataFetchService.getDeviceSettings(request = request)
    // Takes the first setting among the response data's values; a null response, data or setting
    // each yields null.
    val setting = response?.data?.values?.first()
    return setting?.personalizedSwitch
  }

  /**
   *  更新设备个性化内容推荐开关，did 为空时抛出 IllegalArgumentException
   */
  suspend fun updateByDid(did: String, enabled: Boolean): Boolean {
    if (did.isBlank()) {
      BLog.e(TAG, "更新个性化内容推荐设备远端仓储失败，did 为空")
      throw IllegalArgumentException("更新个性化内容推荐失败，did 为空")
    }
    val request = UpdateDeviceSettingsRequest(
      deviceSetting = DeviceSetting(deviceID = did, personalizedSwitch = enabled)
    )
    UserSettingsDataFetchService.updateDeviceSettings(request = request)
    BLog.info(TAG, "更新个性化内容推荐设备远端仓储成功，did=$did, enabled=$enabled")
    // Echoes the requested value rather than one read back from the server.
    return enabled
  }
}
