/*
 * Reads and writes the user's personalized recommendation switch through the injected user
 * settings repository, keyed by user id. A blank uid makes the read return null and makes the
 * write throw IllegalArgumentException.
 */
package com.bytedance.ralmedor.usercenter.service.repository

import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings
import com.bytedance.dreamina.storyimpl.creation.data.IUserSettingsRepository
import com.mimenix.log.BLog

/**
 *  个性化内容推荐远端仓储，按 uid 读写用户设置
 */
class PersonalizedRecommendationRemoteRepository constructor(
  private val userSettingsRepository: IUserSettingsRepository
) {

  private companion object {
    private const val TAG = "PersonalizedRecommendationRemoteRepository"
  }

  /**
   *  读取个性化内容推荐开关，uid 为空时返回 null
   */
  suspend fun fetchByUid(uid: String): Boolean? {
    if (uid.isBlank()) {
      BLog.e(TAG, "读取个性化内容推荐远端仓储失败，uid 为空")
      return null
    }
    val settings = userSettingsRepository.getUserSettings()
    // A null settings result yields null rather than a default value.
    return settings?.personalizedSwitch
  }

  /**
   *  更新个性化内容推荐开关，uid 为空时抛出 IllegalArgumentException
   */
  suspend fun updateByUid(uid: String, enabled: Boolean): Boolean {
    if (uid.isBlank()) {
      BLog.e(TAG, "更新个性化内容推荐远端仓储失败，uid 为空")
      throw IllegalArgumentException("更新个性化内容推荐失败，uid 为空")
    }
    // The settings object is built with only the uid and the new switch value passed in.
    val userSettings = UserSettings(
      uID = uid,
      personalizedSwitch = enabled
    )
    userSettingsRepository.saveUserSettings(settings = userSettings)
    BLog.info(TAG, "更新个性化内容推荐远端仓储成功，uid=$uid, enabled=$enabled")
    // Returns the requested value, not one read back after saving.
    return enabled
  }
}
