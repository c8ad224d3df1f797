/*
 * Models the server's startup reply and derives trial and discount reporting values from the
 * multi-promote config nested under data.libraConfig.abConfig. Two private presence checks, on
 * payUpFrontInfo and on introInfo, feed isCanBuyTrailProduct. That result gates
 * getReportUserTrialDays and picks the first branch of reportUserTrialType. Each helper walks the
 * chain null-safely, so a missing level yields false, null or 0 rather than an error.
 */
package com.bytedance.dreamina.businessapi.model

import com.google.gson.annotations.SerializedName

// 接口请求成功，ret返回为"0"，其余全部为异常原因
data class StartupResponse(
  @SerializedName("ret")
  val ret: String? = null,
  @SerializedName("errmsg")
  val errMsg: String? = null,
  @SerializedName("systime")
  val sysTime: String? = null,
  @SerializedName("response")
  val response: String? = null,
  @SerializedName("sign")
  val sign: String? = null,
  @SerializedName("data")
  val data: StartupData? = null,
) {

  /**
   * 可购买试用产品时返回试用天数，否则为0
   */
  fun getReportUserTrialDays(): Int {
    // When pay-up-front and intro info are both present but isValid is false, this returns 0 even
    // if trialCycle is set.
    if (isCanBuyTrailProduct() == false) return 0
    return getPayUpFrontInfo()?.trialCycle ?: 0
  }

  // 上报类型的优先级：
  // 1. 可购买试用产品，上报"multi_discount"。
  // 2. 下发了试用信息，上报"free_trial"。
  // 3. 下发了首月折扣信息，上报"first_month_discount"。
  // 4. 以上都没有，上报"none"。
  val reportUserTrialType: String get() {
    // The order of checks matters. A valid trial plus intro info returns multi_discount before the
    // single-offer checks run, while pay-up-front info with isValid false falls through to
    // free_trial.
    if (isCanBuyTrailProduct()) {
      return "multi_discount"
    }
    val multiPromoteLibraConfig = data?.libraConfig?.abConfig?.multiPromoteLibraConfig
    if (isCanBuyPayUpFront(multiPromoteLibraConfig)) {
      return "free_trial"
    }
    // Reached only when payUpFrontInfo is null.
    if (multiPromoteLibraConfig?.introInfo != null) {
      return "first_month_discount"
    }
    return "none"
  }

  fun isSuccess(): Boolean {
    // The string is compared exactly, so a null ret or a value such as "00" counts as failure.
    return ret == "0"
  }

  /**
   * true 表示折扣和试用信息同时下发，且试用信息有效
   */
  fun isCanBuyTrailProduct(): Boolean {
    val multiPromoteLibraConfig = data?.libraConfig?.abConfig?.multiPromoteLibraConfig

    // If payUpFrontInfo is missing, the elvis falls back to false, so all three conditions must
    // hold.
    return isCanBuyPayUpFront(multiPromoteLibraConfig) && isCanBuyIntro(multiPromoteLibraConfig) &&
      (multiPromoteLibraConfig?.payUpFrontInfo?.isValid ?: false)
  }

  private fun isCanBuyIntro(libraConfig: MultiPromoteLibraConfig?): Boolean {
    return libraConfig?.introInfo != null
  }

  private fun isCanBuyPayUpFront(libraConfig: MultiPromoteLibraConfig?): Boolean {
    return libraConfig?.payUpFrontInfo != null
  }

  /**
   * 从AB配置中获取试用信息
   */
  fun getPayUpFrontInfo(): PayUpFrontInfo? {
    return data?.libraConfig?.abConfig?.multiPromoteLibraConfig?.payUpFrontInfo
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StartupResponse) return false
    if (ret != other.ret) return false
    if (errMsg != other.errMsg) return false
    if (sysTime != other.sysTime) return false
    if (response != other.response) return false
    if (sign != other.sign) return false
    if (data != other.data) return false
    return true
  }

  override fun hashCode(): Int {
    // Null fields contribute 0 before each multiply by 31.
    var result = ret?.hashCode() ?: 0
    result = 31 * result + (errMsg?.hashCode() ?: 0)
    result = 31 * result + (sysTime?.hashCode() ?: 0)
    result = 31 * result + (response?.hashCode() ?: 0)
    result = 31 * result + (sign?.hashCode() ?: 0)
    result = 31 * result + (data?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "StartupResponse(ret=$ret, errMsg=$errMsg, sysTime=$sysTime, response=$response, sign=$sign, data=$data)"
  }

  companion object
}
