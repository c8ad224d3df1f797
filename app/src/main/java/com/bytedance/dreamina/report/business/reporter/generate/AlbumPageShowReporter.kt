/*
 * Describes an album page display with five fields, where only action is required, serialized
 * under snake_case keys by Gson and passed to Reportable with a fixed string. equals, hashCode and
 * toString each defer to PatchProxy.proxy when its result is supported. Otherwise equals and
 * hashCode compare and combine the same five fields in the same order.
 */
package com.bytedance.dreamina.report.business.reporter.generate

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * albumTab defaults to null, so callers may pass only four arguments; a null tab then adds 0 to
 * the hash and matches other null tabs in equals.
 */
class AlbumPageShowReporter(
  @SerializedName("edit_type")
  private val editType: String?,
  @SerializedName("action")
  private val action: String,
  @SerializedName("from_page")
  private val fromPage: String?,
  @SerializedName("enter_from")
  private val enterFrom: String?,
  @SerializedName("album_tab")
  private val albumTab: String? = null
) : Reportable("album_page_show") {

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun equals(other: Any?): Boolean {
    val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 8295)
    if (result.isSupported) return (result.result as Boolean)
    if (this === other) return true
    if (other !is AlbumPageShowReporter) return false

    if (editType != other.editType) return false
    if (action != other.action) return false
    if (fromPage != other.fromPage) return false
    if (enterFrom != other.enterFrom) return false
    if (albumTab != other.albumTab) return false

    return true
  }

  override fun hashCode(): Int {
    val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 8294)
    if (proxyResult.isSupported) return (proxyResult.result as Int)
    var result = editType?.hashCode() ?: 0
    result = 31 * result + action.hashCode()
    result = 31 * result + (fromPage?.hashCode() ?: 0)
    result = 31 * result + (enterFrom?.hashCode() ?: 0)
    // In this last fold, a null albumTab makes the result 31 times the previous value plus 0.
    result = 31 * result + (albumTab?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 8296)
    if (result.isSupported) return (result.result as String)
    return "AlbumPageShowReporter(editType=$editType, action=$action, fromPage=$fromPage, enterFrom=$enterFrom, albumTab=$albumTab)"
  }
}
