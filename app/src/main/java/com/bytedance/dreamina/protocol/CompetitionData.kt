/*
 * Groups a competition's key and title with an optional CompetitionAward, all mapped from JSON by
 * Gson. Each hand-written member first consults the shared static changeQuickRedirect and returns
 * the PatchProxy.a result when its a flag is true. Otherwise equality and hashing cover the three
 * fields and recurse into CompetitionAward's own equals and hashCode for the award.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompetitionData(
  @SerializedName("competition_key")
  val competitionKey: String? = null,
  @SerializedName("competition_title")
  val competitionTitle: String? = null,
  @SerializedName("award")
  val award: CompetitionAward? = null,
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * This property is declared in the body, so the data class identity used by equals, hashCode and
   * copy leaves it out.
   */
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  constructor() : this(null, null, null) {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 30265)
    }
  }

  override fun equals(other: Any?): Boolean {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 30262)
      if (patchProxyResult.a) return patchProxyResult.e
    }
    if (this === other) return true
    return if (other is CompetitionData) {
      // A null award matches only another null award; any other award goes to CompetitionAward,
      // which compares all five of its fields.
      competitionKey == other.competitionKey &&
          competitionTitle == other.competitionTitle && award == other.award
    } else {
      false
    }
  }

  override fun hashCode(): Int {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30261)
      if (patchProxyResult.a) return patchProxyResult.g
    }
    var result = competitionKey?.hashCode() ?: 0
    result = 31 * result + (competitionTitle?.hashCode() ?: 0)
    result = 31 * result + (award?.hashCode() ?: 0)
    return result
  }

  /**
   * Without a hook that returns its own string, this prints only the class name, so logging an
   * instance shows no field values.
   */
  override fun toString(): String =
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30263)
      if (patchProxyResult.a) patchProxyResult.b as String
      else this.javaClass.name
    } else this.javaClass.name

  // Hotfix hook for the primary constructor
  init{
    changeQuickRedirect?.run {
      PatchProxy.a(competitionKey, competitionTitle, award, this@CompetitionData, changeQuickRedirect, false, 30264)
    }
  }
}
