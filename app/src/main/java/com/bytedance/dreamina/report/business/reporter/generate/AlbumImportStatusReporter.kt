/*
 * Describes the outcome of an album import as seven fields, five of them nullable, serialized
 * under snake_case keys by Gson and handed to Reportable with a fixed string. Each override tries
 * PatchProxy.proxy first and runs its own body only when the result is not supported. On that path
 * equals and hashCode walk the same seven fields in the same order, so instances that compare
 * equal also hash alike.
 */
package com.bytedance.dreamina.report.business.reporter.generate

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class AlbumImportStatusReporter(
  @SerializedName("edit_type")
  private val editType: String?,
  @SerializedName("status")
  private val status: String,
  @SerializedName("fail_reason")
  private val failReason: String?,
  @SerializedName("material_source")
  private val materialSource: String,
  @SerializedName("from_page")
  private val fromPage: String?,
  @SerializedName("enter_from")
  private val enterFrom: String?,
  @SerializedName("material_type")
  private val materialType: String?,
) : Reportable("album_import_status") {

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun equals(other: Any?): Boolean {
    val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 8289)
    if (result.isSupported) return (result.result as Boolean)
    if (this === other) return true
    if (other !is AlbumImportStatusReporter) return false

    // Kotlin's != on nullable strings treats two nulls as equal, so absent optional fields on both
    // sides do not break equality.
    if (editType != other.editType) return false
    if (status != other.status) return false
    if (failReason != other.failReason) return false
    if (materialSource != other.materialSource) return false
    if (fromPage != other.fromPage) return false
    if (enterFrom != other.enterFrom) return false
    if (materialType != other.materialType) return false

    return true
  }

  override fun hashCode(): Int {
    val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 8288)
    if (proxyResult.isSupported) return (proxyResult.result as Int)
    // Each null field contributes 0; for example, a null editType starts the result at 0, and a
    // status of "a" then gives 31*0+97 = 97 before the next field is folded in.
    var result = editType?.hashCode() ?: 0
    result = 31 * result + status.hashCode()
    result = 31 * result + (failReason?.hashCode() ?: 0)
    result = 31 * result + materialSource.hashCode()
    result = 31 * result + (fromPage?.hashCode() ?: 0)
    result = 31 * result + (enterFrom?.hashCode() ?: 0)
    result = 31 * result + (materialType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 8290)
    // In this fallback string, null fields appear as the literal text null.
    if (result.isSupported) return (result.result as String)
    return "AlbumImportStatusReporter(editType=$editType, status=$status, failReason=$failReason, materialSource=$materialSource, fromPage=$fromPage, enterFrom=$enterFrom, materialType=$materialType)"
  }
}
