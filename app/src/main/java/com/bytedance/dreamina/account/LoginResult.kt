package com.bytedance.dreamina.account

import org.json.JSONObject

/**
 * 登录结果
 */
data class LoginResult(
  /**
   * 成功登录，还是取消登录或者其他。如果失败，则有 errCode 和 errMsg
   */
  val status: LoginResultStatus,

  /**
   * errCode，仅在 status 为 LoginResultStatus.Failed 时有效
   */
  val errCode: Int,

  /**
   * errMsg，仅在 status 为 LoginResultStatus.Failed 时有效
   */
  val errMsg: String = "",

  /**
   * 登录失败环节信息，仅在 status 为 LoginResultStatus.Failed 时有效
   */
  private val failStep: LoginStep? = null,

  /**
   * 登录方式标识
   */
  val loginMethodType: LoginMethodType,

  /**
   * 后端接口请求 id
   */
  private val logId: String = "",

  /**
   * 获得的权限
   */
  val grantedPermission: String? = null,

  /**
   * 特定登录方式登录成功后，后端接口返回结果
   */
  val result: JSONObject? = null,

  /**
   * Post-registration onboarding session ID（注册后引导会话 ID）
   */
  val postRegistrationOnboardingSessionId: String? = null
) {

  /**
   * Compares by identity, so only the Success instance counts; cancelled or failed logins both
   * give false, and errCode, errMsg and failStep only matter when the status is Failed.
   */
  val isSuccess: Boolean
    get() = status === LoginResultStatus.Success

  /**
   * The signed-in user's id from the backend result ("user_id"); empty when the result carries none.
   */
  val userId: String
    get() = result?.optString("user_id").orEmpty()
}
