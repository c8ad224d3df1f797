/*
 * Describes one entry of a template ranking mapped from JSON, all optional and null by default. It
 * holds an id, title, registration time, preview video and cover URLs, an inspiration id with an
 * optional nested InspirationItem, and heat text. As in the other models, construction and the
 * overridden methods first call PatchProxy.a when the companion's changeQuickRedirect is set, and
 * a result with its a flag true takes over. Otherwise equals and hashCode cover all eight fields
 * in declaration order.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TemplateRankingItem(
  @field:SerializedName("tpl_id")
  val tplId: String? = null,
  @field:SerializedName("title")
  val title: String? = null,
  @field:SerializedName("registered_at")
  val registeredAt: String? = null,
  @field:SerializedName("preview_video_url")
  val previewVideoUrl: String? = null,
  @field:SerializedName("cover_url")
  val coverUrl: String? = null,
  @field:SerializedName("inspiration_id")
  val inspirationId: String? = null,
  @field:SerializedName("inspiration")
  val inspiration: InspirationItem? = null,
  @field:SerializedName("heat_text")
  val heatText: String? = null
) : Serializable {

  companion object {
    // Non-null when calls on this class may be redirected to a loaded patch
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      // The eight field values are passed one by one rather than in an array, followed by this and
      // the fixed number.
      PatchProxy.a(
          tplId,
          title,
          registeredAt,
          previewVideoUrl,
          coverUrl,
          inspirationId,
          inspiration,
          heatText,
          this, changeQuickRedirect, false, 12245
      )
    }
  }

  /**
   * Builds an all-null item; PatchProxy.a is reached from the init block before this body adds its
   * own call.
   */
  constructor() : this(null, null, null, null, null, null, null, null) {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 12246)
    }
  }

  override fun toString(): String {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(
          this,
          changeQuickRedirect,
          false,
          12244
      )
      if (patchProxyResult.a) {
        return patchProxyResult.b as String
      }
    }
    // Only the class name is returned, so logs show no field values.
    return javaClass.name
  }

  override fun hashCode(): Int {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(
          this,
          changeQuickRedirect,
          false,
          12241
      )
      if (patchProxyResult.a) {
        return patchProxyResult.g
      }
    }
    // Null fields count as 0 and overflow wraps. If only heatText is "a", the result is 97, since
    // every earlier step stays 0.
    var intResult = tplId.hashCode()
    intResult = intResult * 31 + title.hashCode()
    intResult = intResult * 31 + registeredAt.hashCode()
    intResult = intResult * 31 + previewVideoUrl.hashCode()
    intResult = intResult * 31 + coverUrl.hashCode()
    intResult = intResult * 31 + inspirationId.hashCode()
    intResult = intResult * 31 + inspiration.hashCode()
    intResult = intResult * 31 + heatText.hashCode()
    return intResult
  }

  override fun equals(other: Any?): Boolean {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(
          other, this,
          changeQuickRedirect, false, 12242
      )
      if (patchProxyResult.a) {
        // e is returned as the equality answer without the identity or type checks below.
        return patchProxyResult.e
      }
    }
    if (this === other) {
      return true
    }
    if (other !is TemplateRankingItem) {
      return false
    }
    if (tplId != other.tplId) {
      return false
    }
    if (title != other.title) {
      return false
    }
    if (registeredAt != other.registeredAt) {
      return false
    }
    if (previewVideoUrl != other.previewVideoUrl) {
      return false
    }
    if (coverUrl != other.coverUrl) {
      return false
    }
    if (inspirationId != other.inspirationId) {
      return false
    }
    // inspiration is compared separately from inspirationId; nothing here checks that the two
    // agree.
    if (inspiration != other.inspiration) {
      return false
    }
    if (heatText != other.heatText) {
      return false
    }
    return true
  }
}
