/*
 * Holds one nullable job ID, serialized under "job_id", as a request about a fork job. Every
 * override reads the shared static changeQuickRedirect first, and a non-null value sends the call
 * through PatchProxy.a.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetForkJobRequest (
  /* job ID */
  @SerializedName("job_id")
  val jobID: String? = null,
  ) : Serializable {


  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @JvmField
  @Volatile
  @field:Transient
  var robustFieldMap: Any? = null

  init {
    // hotfix dispatch for the constructor
    val cqr = changeQuickRedirect
    if (cqr != null) {
      PatchProxy.a(jobID, this, cqr, false, 14102)
    }
  }

  override fun toString(): String {
    val cqr = changeQuickRedirect
    if (cqr != null) {
      val patchRst = PatchProxy.a(this, cqr, false, 14103)
      // When the result's a flag is false, control falls through to the local body below.
      if (patchRst.a) {
        return patchRst.b as String
      }
    }

    // Only the class name is returned, so logs never show the job ID.
    return this.javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val cqr = changeQuickRedirect
    if (cqr != null) {
      val patchRst = PatchProxy.a(other, this, cqr, false, 14101)
      if (patchRst.a) {
        return patchRst.e
      }
    }

    if (this === other) {
      return true
    }

    if (other !is GetForkJobRequest) {
      return false
    }

    val o = other as GetForkJobRequest
    if (this.jobID != o.jobID) return false

    return true
  }

  override fun hashCode(): Int {
    val cqr = changeQuickRedirect
    if (cqr != null) {
      val patchRst = PatchProxy.a(this, cqr, false, 14100)
      if (patchRst.a) {
        return patchRst.g
      }
    }

    var hash = 0
    // With one field the hash is just jobID's hash. For example, "a" gives 97 and null gives 0.
    hash = 31 * hash + (jobID?.hashCode() ?: 0)

    return hash
  }
}
