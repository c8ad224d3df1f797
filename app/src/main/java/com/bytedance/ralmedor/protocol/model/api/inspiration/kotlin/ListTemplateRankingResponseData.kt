/*
 * Carries the ranking payload: the TemplateRankingItem list plus nextCursor, hasMore,
 * rankingVersion, dataDate, generatedAt, resetCursor and enabled, each mapped from a snake_case
 * JSON key. Every property is nullable with a null default, so a key missing from the JSON leaves
 * its property null. As in ListTemplateRankingResponse, the constructor and the three overrides
 * consult the static changeQuickRedirect first and, when it is set, defer to PatchProxy.a before
 * their own bodies run.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

/**
 * hasMore, resetCursor and enabled are Boolean?, so an absent key stays distinct from false.
 * dataDate and generatedAt stay raw strings, with no date parsing here.
 */
data class ListTemplateRankingResponseData(
  @SerializedName("items")
  val items: List<TemplateRankingItem>? = null,
  @SerializedName("next_cursor")
  val nextCursor: String? = null,
  @SerializedName("has_more")
  val hasMore: Boolean? = null,
  @SerializedName("ranking_version")
  val rankingVersion: String? = null,
  @SerializedName("data_date")
  val dataDate: String? = null,
  @SerializedName("generated_at")
  val generatedAt: String? = null,
  @SerializedName("reset_cursor")
  val resetCursor: Boolean? = null,
  @SerializedName("enabled")
  val enabled: Boolean? = null
): Serializable {
  companion object {
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null


  }

  @Volatile @Transient var robustFieldMap: Any? = null

  init {
    if (ListTemplateRankingResponseData.changeQuickRedirect != null) {
      PatchProxy.a(
        items,
        nextCursor,
        hasMore,
        rankingVersion,
        dataDate,
        generatedAt,
        resetCursor,
        enabled,
        this, ListTemplateRankingResponseData.changeQuickRedirect, false, 11950)
    }
  }

  override fun toString(): String {
    if (ListTemplateRankingResponseData.changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this, ListTemplateRankingResponseData.changeQuickRedirect, false, 11953)
      if (proxy.a) return proxy.b as String
    }
    return this::class.java.name
  }

  override fun equals(other: Any?): Boolean {
    if (ListTemplateRankingResponseData.changeQuickRedirect != null) {
      val proxy = PatchProxy.a(other, this, ListTemplateRankingResponseData.changeQuickRedirect, false, 11952)
      if (proxy.a) return proxy.e
    }
    if (this === other) return true
    if (other !is ListTemplateRankingResponseData) return false
    // items is compared element by element through List equality, so the result depends on
    // TemplateRankingItem's own equals; two null lists are equal, but a null list and an empty one
    // are not.
    return Objects.equals(this.items, other.items) &&
      Objects.equals(this.nextCursor, other.nextCursor) &&
      Objects.equals(this.hasMore, other.hasMore) &&
      Objects.equals(this.rankingVersion, other.rankingVersion) &&
      Objects.equals(this.dataDate, other.dataDate) &&
      Objects.equals(this.generatedAt, other.generatedAt) &&
      Objects.equals(this.resetCursor, other.resetCursor) &&
      Objects.equals(this.enabled, other.enabled)
  }

  override fun hashCode(): Int {
    if (ListTemplateRankingResponseData.changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this, ListTemplateRankingResponseData.changeQuickRedirect, false, 11951)
      if (proxy.a) return proxy.g
    }
    // This is the same 31-based fold over eight fields, with nulls counted as 0; an empty items
    // list hashes to 1, so it differs from a null list.
    var result = items?.hashCode() ?: 0
    result = 31 * result + (nextCursor?.hashCode() ?: 0)
    result = 31 * result + (hasMore?.hashCode() ?: 0)
    result = 31 * result + (rankingVersion?.hashCode() ?: 0)
    result = 31 * result + (dataDate?.hashCode() ?: 0)
    result = 31 * result + (generatedAt?.hashCode() ?: 0)
    result = 31 * result + (resetCursor?.hashCode() ?: 0)
    result = 31 * result + (enabled?.hashCode() ?: 0)
    return result
  }
}
