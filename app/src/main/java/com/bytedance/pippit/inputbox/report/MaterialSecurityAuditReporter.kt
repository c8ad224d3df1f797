/*
 * Describes one material security audit event for reporting. Gson writes its action, result, error
 * message, error code and cost time under snake_case keys.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class MaterialSecurityAuditReporter(
  @SerializedName("action") private val action: String,
  @SerializedName("result") private val result: String,
  @SerializedName("err_msg") private val errMsg: String,
  @SerializedName("err_code") private val errCode: Int,
  @SerializedName("cost_time") private val costTime: Int
) : Reportable("material_security_audit") {
  /**
   * Returns one BooleanVerifier built from the inherited event value.
   */
  override fun getVerifiers(): List<ReportVerifier> {
    return listOf(BooleanVerifier(event))
  }

  companion object
}
