/*
 * Holds one fork job's state as returned by the server: ids for the job, thread and run, a numeric
 * job_status with its job_status_name, a status_code and a failure_message. The code stores
 * jobStatus and jobStatusName independently and never checks one against the other. The
 * constructor, toString, equals and hashCode each call PatchProxy.a first when changeQuickRedirect
 * is set, and use its result only when the result's a flag is true.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetForkJobResponseData (
  @SerializedName("job_id")
  val jobID: String? = null,
  @SerializedName("job_status")
  val jobStatus: Int? = null,
  @SerializedName("thread_id")
  val threadID: String? = null,
  @SerializedName("run_id")
  val runID: String? = null,
  @SerializedName("status_code")
  val statusCode: Int? = null,
  @SerializedName("failure_message")
  val failureMessage: String? = null,
  @SerializedName("job_status_name")
  val jobStatusName: String? = null,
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
      // All seven property values plus this are passed in, and the return value is not used, so
      // the properties keep the values given to the constructor.
      PatchProxy.a(jobID, jobStatus, threadID, runID, statusCode, failureMessage,
        jobStatusName, this, cqr, false, 14115)
    }
  }

  override fun toString(): String {
    val cqr = changeQuickRedirect
    if (cqr != null) {
      val patchRst = PatchProxy.a(this, cqr, false, 14114)
      if (patchRst.a) {
        return patchRst.b as String
      }
    }

    // Only the class name is returned, so none of the seven field values appear in logs.
    return this.javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val cqr = changeQuickRedirect
    if (cqr != null) {
      val patchRst = PatchProxy.a(other, this, cqr, false, 14113)
      if (patchRst.a) {
        return patchRst.e
      }
    }

    if (this === other) {
      return true
    }

    if (other !is GetForkJobResponseData) {
      return false
    }

    val o = other as GetForkJobResponseData
    if (this.jobID != o.jobID) return false
    // Int? fields compare by value through ==, so a boxed 3 equals another boxed 3, and null
    // equals only null.
    if (this.jobStatus != o.jobStatus) return false
    if (this.threadID != o.threadID) return false
    if (this.runID != o.runID) return false
    if (this.statusCode != o.statusCode) return false
    if (this.failureMessage != o.failureMessage) return false
    if (this.jobStatusName != o.jobStatusName) return false

    return true
  }

  override fun hashCode(): Int {
    val cqr = changeQuickRedirect
    if (cqr != null) {
      val patchRst = PatchProxy.a(this, cqr, false, 14112)
      if (patchRst.a) {
        return patchRst.g
      }
    }

    var hash = 0
    hash = 31 * hash + (jobID?.hashCode() ?: 0)
    // An Int hashes to its own value. With jobID null and jobStatus 3, the running hash is 3 here,
    // and each of the five later fields multiplies it by 31 again.
    hash = 31 * hash + (jobStatus?.hashCode() ?: 0)
    hash = 31 * hash + (threadID?.hashCode() ?: 0)
    hash = 31 * hash + (runID?.hashCode() ?: 0)
    hash = 31 * hash + (statusCode?.hashCode() ?: 0)
    hash = 31 * hash + (failureMessage?.hashCode() ?: 0)
    hash = 31 * hash + (jobStatusName?.hashCode() ?: 0)

    return hash
  }
}
