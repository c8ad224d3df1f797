/*
 * Holds the payload of the story outline reply: a single nullable StoryOutline read from the
 * story_outline key. With one field, equality and hashing reduce to that outline's own equals and
 * hashCode, and a missing outline hashes to 0. A non-null changeQuickRedirect lets PatchProxy
 * answer each override first.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.StoryOutline
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetOrCreateDramaStoryOutlineResponseData(
  @SerializedName("story_outline")
  val storyOutline: StoryOutline? = null
) : Serializable {

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun toString(): String{
    changeQuickRedirect?.let {
      val result = PatchProxy.a(this, it, false, 11646)
      if (result.a) {
        return result.b as String
      }
    }
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    changeQuickRedirect?.let {
      val result = PatchProxy.a(other, this, it, false, 11643)
      if (result.a) {
        return result.e
      }
    }
    // Returns early on identity, then rejects other types, including null, before comparing the
    // outline.
    if (this === other) return true
    if (other !is GetOrCreateDramaStoryOutlineResponseData) return false
    if (storyOutline != other.storyOutline) return false
    return true
  }

  override fun hashCode(): Int {
    changeQuickRedirect?.let {
      val result = PatchProxy.a(this, it, false, 11642)
      if (result.a) {
        return result.g
      }
    }
    return storyOutline?.hashCode() ?: 0
  }

  /**
   * Transient and unread by equals and hashCode, so neither serialized forms nor comparisons
   * include it.
   */
  @JvmField
  @Transient
  @Volatile var robustFieldMap: Any? = null

}
