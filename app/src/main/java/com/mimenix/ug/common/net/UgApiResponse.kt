/*
 * Gson-mapped response envelope whose payload sits in data, while success or failure can come from
 * any of three optional status fields.
 */
package com.mimenix.ug.common.net

import com.google.gson.annotations.SerializedName

data class UgApiResponse<T>(
  @SerializedName("code") val code: Int? = null,
  @SerializedName("status_code") val statusCode: Int? = null,
  @SerializedName("err_no") val errNo: Int? = null,
  @SerializedName("message") val message: String? = null,
  @SerializedName("err_msg") val errMsg: String? = null,
  @SerializedName("err_tips") val errTips: String? = null,
  @SerializedName("logid") val logID: String? = null,
  @SerializedName("data") val data: T? = null
) {

  // The first present status field decides; a response without any counts as success
  val isSuccess: Boolean
    get() {
      // Example: code null, statusCode 0, errNo 1001 picks 0, so the response succeeds and errNo
      // is ignored.
      val success = listOfNotNull(code, statusCode, errNo).firstOrNull()
      return success == null || success == 0
    }
}
