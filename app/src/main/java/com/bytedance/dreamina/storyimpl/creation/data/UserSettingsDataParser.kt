/*
 * Turns get and update user-settings responses into one UserSettings, throwing
 * IllegalStateException when the response is null or reports an error; both methods apply the same
 * checks.
 */
package com.bytedance.dreamina.storyimpl.creation.data

import com.bytedance.ralmedor.protocol.model.api.user.kotlin.MGetUserSettingsResponse
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.UpdateUserSettingsResponse
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings

/**
 * 用户设置数据解析器 负责处理用户设置相关的 RPC 响应数据解析
 */
class UserSettingsDataParser {

  /**
   * 解析用户设置响应
   */
  fun parseUserSettings(response: MGetUserSettingsResponse?): UserSettings? {
    return when {
      response == null -> throw IllegalStateException("获取用户设置失败，返回为空")
      // Either signal is a failure: ret equal to "1", or any non-empty errmsg whatever ret is. On
      // success null data gives null, an empty map makes first() throw NoSuchElementException, and
      // with several entries only the first value is returned.
      response.ret == "1" || !response.errmsg.isNullOrEmpty() -> throw IllegalStateException("获取用户设置失败，msg = ${response.errmsg}")
      else -> response.data?.values?.first()
    }
  }

  /**
   * 解析更新用户设置响应
   */
  fun parseUpdateUserSettings(response: UpdateUserSettingsResponse?): UserSettings? {
    return when {
      response == null -> throw IllegalStateException("更新用户设置失败，返回为空")
      response.ret == "1" || !response.errmsg.isNullOrEmpty() -> throw IllegalStateException("更新用户设置失败，msg = ${response.errmsg}")
      else -> response.data?.values?.first()
    }
  }
}
